/*
 * The profile and settings tab. It binds profile views and two toggles, which read and write the
 * MyApplication flags openReply and openZan. onResume shows the stored user's name, signature and
 * avatar. Click handlers open the about and content screens, run a timed version message and
 * request camera permission through MPermissions. The permission result is forwarded to
 * MPermissions, which calls onCameraPermissionDenied on denial.
 */
package com.quarerel.shuabaoauto.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.shuabaoauto.tempviews.AboutActivity;
import com.quarerel.shuabaoauto.MyApplication;
import com.quarerel.shuabaoauto.MyContentActivity;
import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.TempActivity;
import com.quarerel.shuabaoauto.ToggleButton;
import com.quarerel.shuabaoauto.model.MyUser;
import com.quarerel.shuabaoauto.util.PhotoUtil;
import com.quarerel.shuabaoauto.util.ToastUtil;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;

import java.io.File;
import java.util.ArrayList;

public class MeFragment extends BaseFragment {


    @BindView(R.id.profile_name)
    TextView profile_name;//名字

    @BindView(R.id.edit_title_tv)
    TextView edit_title_tv;//个性签名

    @BindView(R.id.profile_avatar)
    SimpleDraweeView profile_avatar;//头像

    @BindView(R.id.openReply)
    ToggleButton openReply;//回复

    @BindView(R.id.openzan)
    ToggleButton openzan;//赞

    private TempActivity activity;
    /**
     * The request uses CAMERA_REQUEST_CODE, while the denial handler is keyed to
     * PERMISSION_REQUEST_CODE. Both must stay 2 for the handler to fire.
     */
    private static final int PERMISSION_REQUEST_CODE = 2;
    private static final int CAMERA_REQUEST_CODE = 2;
    private ArrayList<String> permissions;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (TempActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_me, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        // The toggles are set from the shared flags before their listeners are attached.
        if (MyApplication.getInstance().openReply) {
            openReply.setToggleOn();
        } else {
            openReply.setToggleOff();
        }
        if (MyApplication.getInstance().openZan) {
            openzan.setToggleOn();
        } else {
            openzan.setToggleOff();
        }
        openReply.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggleChanged(boolean flag) {
                // Writes the choice straight into the application singleton, so other code that
                // reads it sees the change at once.
                MyApplication.getInstance().openReply = flag;
            }
        });
        openzan.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggleChanged(boolean flag) {
                MyApplication.getInstance().openZan = flag;
            }
        });
        return view;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();//清除上次的菜单
        inflater.inflate(R.menu.me, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so edits to the profile show up when the user comes back to this
        // tab.
        MyUser user = MyApplication.getInstance().getUser();
        if (user != null) {//加载内容
            String username = user.getName();
            String feeling = user.getSignature();
            profile_name.setText(username);
            // An empty signature keeps the text from the layout.
            if (!TextUtils.isEmpty(feeling)) {
                edit_title_tv.setText(feeling);
            }
            File file = new File(user.getAvatarPath());
            // Loads the avatar from the stored file path at 120×120.
            PhotoUtil.showImage(profile_avatar, file, 120, 120);
        }
    }


    /*
    关于
     */
    @OnClick(R.id.aboutme)
    void aboutme() {
        startActivity(new Intent(activity, AboutActivity.class));
    }

    /*
    我的收藏
     */
    @OnClick(R.id.mycontent)
    void mycontent() {
        startActivity(new Intent(activity, MyContentActivity.class));
    }

    /*
    版本更新
     */
    @OnClick(R.id.version)
    void version() {
        // The check consists only of two toasts 1.5 s apart, and no request is made.
        ToastUtil.show("正在检查");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show("已经是最新版");
            }
        }, 1500);
    }

    /*
    头像上传
     */
    @OnClick(R.id.add_img_linear)
    void add_img_linear() {
        requestCameraPermission();
    }

    private void requestCameraPermission() {
        MPermissions.requestPermissions(this, CAMERA_REQUEST_CODE,
                Manifest.permission.CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions passes the result through MeFragment$$PermissionProxy, which calls
        // onCameraPermissionDenied on denial.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionDenied(PERMISSION_REQUEST_CODE)
    public void onCameraPermissionDenied() {
        // The host must be a TempActivity, because showMessage is called on the activity cast in
        // onAttach.
        activity.showMessage("请授权相机，不然选择不了头像");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
