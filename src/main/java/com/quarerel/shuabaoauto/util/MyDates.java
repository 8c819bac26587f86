/*
 * Fixed sample rows stored as two parallel arrays of names and avatar addresses, read together by
 * index, so both arrays must keep the same length.
 */
package com.quarerel.shuabaoauto.util;

import com.quarerel.shuabaoauto.R;

/**
 * The rows of the Home list: imageUrls is read with the index of names.
 */
public class MyDates {

    /**
     * A Fresco resource address for the bundled avatar. Every row uses the same image.
     */
    private static final String AVATAR = "res:///" + R.mipmap.ic_avatar;

    public static final String[] names = {
            "小明", "阿花", "大熊", "静香", "胖虎", "小夫", "多啦", "美美"
    };

    public static final String[] imageUrls = {
            AVATAR, AVATAR, AVATAR, AVATAR, AVATAR, AVATAR, AVATAR, AVATAR
    };
}
