/*
 * Shows a short toast from any caller, using the application object as the context, so no screen
 * has to be passed in.
 */
package com.quarerel.shuabaoauto.util;

import android.widget.Toast;

import com.quarerel.shuabaoauto.MyApplication;

public class ToastUtil {

    public static void show(String text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
