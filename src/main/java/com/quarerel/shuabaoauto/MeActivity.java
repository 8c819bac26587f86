/*
 * Shows the current user's profile and two switches, and links to other screens. onCreate binds
 * the views, sets the switches from the openReply and openZan flags on the MyApplication
 * singleton, and then writes each later change back there, so the singleton holds the shared
 * state. onResume refills the name, signature and avatar from the stored user each time the screen
 * comes to the front. The options menu opens settings. The click handlers open the about and
 * my-content screens, or run a version check that only shows two toasts.
 */
package com.quarerel.shuabaoauto;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.shuabaoauto.model.MyUser;
import com.quarerel.shuabaoauto.tempviews.AboutActivity;
import com.quarerel.shuabaoauto.tempviews.SettingTempActivity;
import com.quarerel.shuabaoauto.util.L;
import com.quarerel.shuabaoauto.util.PhotoUtil;
import com.quarerel.shuabaoauto.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;

/***
 * 用户中心界面
 */
public class MeActivity extends BaseActivity {

    @BindView(R.id.profile_name)
    TextView profile_name;
    @BindView(R.id.edit_title_tv)
    TextView edit_title_tv;
    @BindView(R.id.profile_avatar)
    SimpleDraweeView profile_avatar;
    @BindView(R.id.openReply)
    ToggleButton openReply;
    @BindView(R.id.openzan)
    ToggleButton openzan;
    private static final int spanCount = 2;

    private ArrayList<String> names;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // every @BindView field stays null until it runs.
        ButterKnife.bind(this);
        getSupportActionBar();
        // The switches are set before any listener is attached, so setting their starting state
        // cannot write back to the singleton.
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
            public void onToggleChanged(boolean on) {
                // Only the in-memory flag changes; nothing in this class stores it anywhere else.
                MyApplication.getInstance().openReply = on;
            }
        });

        openzan.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggleChanged(boolean on) {
                MyApplication.getInstance().openZan = on;
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Read here rather than in onCreate so that changes made on other screens show when the
        // user returns; with no user, the views keep whatever text they already had.
        MyUser user = MyApplication.getInstance().getUser();
        if (user != null) {
            String name = user.getName();
            String title = user.getSignature();
            profile_name.setText(name);
            edit_title_tv.setText(title);
            File headImage = new File(user.getAvatarPath());
            PhotoUtil.showImage(profile_avatar, headImage, 120, 120);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.me, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Starts true so the settings item is reported as handled; any other item takes the base
        // class's result.
        boolean b = true;
        switch (id) {
            case R.id.menu_shezhi:
                // 设置
                Intent intentset = new Intent(MeActivity.this, SettingTempActivity.class);
                startActivity(intentset);
                L.log("设置");
                break;
            default:
                b = super.onOptionsItemSelected(item);
                break;
        }
        return b;
    }


    @OnClick(R.id.aboutme)
    void aboutme() {
        Intent intent = new Intent(MeActivity.this, AboutActivity.class);
        startActivity(intent);
    }

    /**
     * 我的内容
     */
    @OnClick(R.id.mycontent)
    void mycontent() {
        Intent intent = new Intent(MeActivity.this, MyContentActivity.class);
        startActivity(intent);
    }

    /**
     * 检查版本更新
     */
    @OnClick(R.id.version)
    void version() {
        ToastUtil.show("正在检查");
        // The Handler is tied to the main thread's looper, so the second toast appears there 1500
        // ms after the first; nothing is requested in between.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ToastUtil.show("已经是最新版");
            }
        }, 1500);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
