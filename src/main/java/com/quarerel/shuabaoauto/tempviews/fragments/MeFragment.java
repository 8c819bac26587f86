/*
 * Profile screen that shows the current user's name and avatar and responds to taps on its rows.
 * onResume reloads the user from the application every time the fragment resumes. Row taps open
 * the collection, about or settings screens, or show timed toasts. The avatar row asks for camera
 * permission through MPermissions. The result returns through onRequestPermissionsResult, and a
 * denial reaches onCameraPermissionDenied through the permission proxy.
 */
package com.quarerel.shuabaoauto.tempviews.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.shuabaoauto.MyApplication;
import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.fragments.BaseFragment;
import com.quarerel.shuabaoauto.model.MyUser;
import com.quarerel.shuabaoauto.tempviews.AboutActivity;
import com.quarerel.shuabaoauto.tempviews.CollectTempActivity;
import com.quarerel.shuabaoauto.tempviews.SettingTempActivity;
import com.quarerel.shuabaoauto.tempviews.TempActivity;
import com.quarerel.shuabaoauto.util.PhotoUtil;
import com.quarerel.shuabaoauto.util.ToastUtil;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;

import java.io.File;
import java.util.ArrayList;

public class MeFragment extends BaseFragment {

    @BindView(R.id.profile_avatar)
    SimpleDraweeView profile_avatar;
    @BindView(R.id.profile_name)
    TextView profile_name;


    /**
     * Both codes are 2. This value must stay equal to the case the proxy's denied switch matches,
     * or denials stop reaching onCameraPermissionDenied.
     */
    private static final int PERMISSION_REQUEST_CODE = 2;
    private static final int CAMERA_REQUEST_CODE = 2;

    private TempActivity activity;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless hosted by TempActivity; this field is the context for
        // intents and shows the denial message.
        this.activity = (TempActivity) activity;
    }
    private ArrayList<String> imagePaths;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_me_temp, container, false);
        ButterKnife.bind(this, root);
        // Lets this fragment take part in the options menu.
        setHasOptionsMenu(true);
        return root;
    }


    @Override
    public void onResume() {
        super.onResume();
        MyUser user = MyApplication.getInstance().getUser();
        // With no user, the name and avatar keep whatever they showed before.
        if (user != null) {
            String friendName = user.getName();
            user.getSignature();
            profile_name.setText(friendName);

            // getAvatarPath must not return null, because the File constructor throws
            // NullPointerException on a null path.
            File file = new File(user.getAvatarPath());
            PhotoUtil.showImage(profile_avatar,file,120,120);
        }
    }

    @OnClick(R.id.me_collect)
    void me_collect(){
        // Opens the same screen as see; the only difference is the added "flag" extra.
        Intent intent = new Intent(activity,CollectTempActivity.class);
        intent.putExtra("flag","");
        startActivity(intent);
    }
    @OnClick(R.id.see)
    void see(){
        startActivity(new Intent(activity,CollectTempActivity.class));
    }
    @OnClick(R.id.aboutme)
    void aboutme(){
        startActivity(new Intent(activity, AboutActivity.class));
    }

    @OnClick(R.id.setting)
    void setting(){
        startActivity(new Intent(activity,SettingTempActivity.class));
    }

    @OnClick(R.id.version)
    void version(){
        ToastUtil.show("");
        // Handler() binds to the calling thread's looper, here the main thread of the click, so
        // the second toast shows 1500 ms after the first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show("已经是最新版");
            }
        },1500);
    }

    @OnClick(R.id.cleanlaji)
    void cleanlaji(){
        ToastUtil.show("");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show("");
            }
        },1600);
    }
    @OnClick(R.id.add_img_linear)
    void add_img_linear() {
        requestCameraPermission();
    }

    private void requestCameraPermission() {
        // Asks for CAMERA under PERMISSION_REQUEST_CODE. Nothing further runs when it is granted,
        // because the proxy's grant is empty.
        MPermissions.requestPermissions(this, PERMISSION_REQUEST_CODE,
                Manifest.permission.CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // Passes the result to MPermissions first, which calls back through the proxy by request
        // code.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionDenied(PERMISSION_REQUEST_CODE)
    public void onCameraPermissionDenied() {
        // Shown when camera access is refused. It asks the user to grant the camera, without which
        // no avatar can be chosen.
        activity.showMessage("请授权相机，不然选择不了头像");
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
