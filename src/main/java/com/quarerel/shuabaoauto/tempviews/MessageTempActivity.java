/*
 * Provides a text box and a send button. Tapping send either asks for input or clears the box and
 * shows a pending-review message. onCreate binds the views through Butter Knife and makes the
 * header's return button finish the activity.
 */
package com.quarerel.shuabaoauto.tempviews;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.shuabaoauto.BaseActivity;
import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.svpdialog.SVProgressHUD;
import com.quarerel.shuabaoauto.views.TemplateTitle;

public class MessageTempActivity extends BaseActivity {
    @BindView(R.id.user_content)
    LinearLayout user_content;

    @BindView(R.id.header)
    TemplateTitle header_style;

    @BindView(R.id.search_key)
    EditText search_key;

    /**
     * Declared but never assigned or used in the code shown.
     */
    private SVProgressHUD hud;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_temp);
        ButterKnife.bind(this);
        header_style.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @OnClick({R.id.send_btn})
    void send_btn(){
        // Any text, even only spaces, passes, because TextUtils.isEmpty fails only on a null or
        // zero-length string. The text is not sent anywhere here; it is only cleared.
        if(TextUtils.isEmpty(search_key.getText().toString())){
            showMessage("请输入内容");
        }else{
            search_key.setText("");
            showMessage("评论成功，等待审核中");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
