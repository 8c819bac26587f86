/*
 * Keeps one application object reachable from anywhere through getInstance, and starts Fresco
 * before any screen draws an image. The switches and the two story lists live here as public
 * fields, so every screen reads and changes the same values.
 */
package com.quarerel.shuabaoauto;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quarerel.shuabaoauto.model.MyUser;
import com.quarerel.shuabaoauto.tempviews.bean.CollectBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the app-wide state: the reply and like switches, the viewed and collected news and the
 * signed-in user.
 */
public class MyApplication extends Application {

    /**
     * This is set in onCreate, so getInstance returns null before the application exists.
     * ToastUtil depends on it being set.
     */
    private static MyApplication instance;

    public boolean openReply;
    public boolean openZan;
    public List<CollectBean> seeList = new ArrayList<>();
    /**
     * The LinkedHashMap is keyed by story id. Collecting the same id again replaces the stored
     * story but keeps its first position in iteration order.
     */
    public Map<Long, CollectBean> collectedNews = new LinkedHashMap<>();

    /**
     * Nothing in the app signs in, so this stays null.
     */
    MyUser user;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Fresco must be initialised before any SimpleDraweeView is inflated, such as the rows of
        // TempAdapter.
        Fresco.initialize(this);
    }

    public MyUser getUser() {
        return user;
    }
}
