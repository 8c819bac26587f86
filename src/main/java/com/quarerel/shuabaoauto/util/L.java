/*
 * Logging helpers that send every message under one tag, at verbose, info, debug or error level.
 */
package com.quarerel.shuabaoauto.util;

import android.util.Log;

/**
 * The app's log.
 */
public class L {

    private static final String TAG = "shuabao";

    public static void log(String msg) {
        Log.v(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        // e.getMessage() can be null, as it is when BaseCallBackListener logs an error.
        // Concatenation turns null into the text null, because Log would throw on a null message.
        Log.e(TAG, "" + msg);
    }
}
