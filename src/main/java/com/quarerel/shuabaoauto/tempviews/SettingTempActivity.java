/*
 * Lets the user switch two boolean flags, openReply and openZan, that live on the application
 * singleton, using toggle buttons. onCreate first sets each toggle to the stored value and only
 * afterwards installs change listeners. Those listeners write each new state straight back to the
 * singleton.
 */
package com.quarerel.shuabaoauto.tempviews;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarerel.shuabaoauto.BaseActivity;
import com.quarerel.shuabaoauto.MyApplication;
import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.ToggleButton;
import com.quarerel.shuabaoauto.views.TemplateTitle;

public class SettingTempActivity extends BaseActivity {

    @BindView(R.id.openReply)
    ToggleButton openReply;

    @BindView(R.id.openzan)
    ToggleButton openzan;

    @BindView(R.id.header)
    TemplateTitle header_style;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_temp);
        ButterKnife.bind(this);
        header_style.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The toggles are synced before any listener is attached, so this initial setting cannot
        // trigger a write back to the singleton.
        if(MyApplication.getInstance().openReply){
            openReply.setToggleOn();
        }else{
            openReply.setToggleOff();
        }
        if(MyApplication.getInstance().openZan){
            openzan.setToggleOn();
        }else{
            openzan.setToggleOff();
        }

        // Each change updates only the in-memory singleton field. Nothing in this screen persists
        // the value.
        openReply.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggleChanged(boolean on) {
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
    public void onDestroy() {
        super.onDestroy();
    }
}
