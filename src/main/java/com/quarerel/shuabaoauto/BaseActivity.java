/*
 * Gives every screen that extends it showMessage, which hands the text to ToastUtil for a short
 * toast.
 */
package com.quarerel.shuabaoauto;

import android.support.v7.app.AppCompatActivity;

import com.quarerel.shuabaoauto.util.ToastUtil;

/**
 * Base of the app's screens; it shows short messages to the user.
 */
public class BaseActivity extends AppCompatActivity {

    public void showMessage(String message) {
        ToastUtil.show(message);
    }
}
