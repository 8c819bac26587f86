/*
 * Robolectric tests of the tempviews TempActivity, a news reader whose home tab loads daily
 * stories from the local news server started before each test and stopped after it. openTab builds
 * the activity through a kept controller so a test can later pause and destroy it, clicks a tab
 * view and returns the content container. list reads the home adapter. Loads complete
 * asynchronously, so tests wait on item counts with Screens.waitFor instead of fixed idles. The
 * counts 7, 8, 9 and 10 follow the days the server holds plus any retry row. RxJavaPlugins hooks
 * set by a test are reset in the teardown.
 */
package com.quarerel.shuabaoauto.tempviews;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.Screens;
import com.youth.banner.Banner;

import dailynews.NewsServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsReaderTest {

    /**
     * Replaced when a test restarts the server, so stopServer always stops the current one.
     */
    private NewsServer server;
    /**
     * Kept so tests can drive pause, stop and destroy themselves.
     */
    private ActivityController<TempActivity> controller;
    private TempActivity activity;

    @Before
    public void startServer() throws Exception {
        server = Screens.startNews();
    }

    @After
    public void stopServer() {
        server.stop();
        // Undoes the error and io-scheduler handlers that leavingWhileTheNewsLoads installs, so
        // they do not reach later tests.
        RxJavaPlugins.reset();
    }

    private View openTab(int tab) {
        controller = Robolectric.buildActivity(TempActivity.class).setup();
        activity = controller.get();
        // Tabs here are plain views that are clicked, not bottom-navigation item ids.
        Screens.click(activity.findViewById(tab));
        return activity.findViewById(R.id.content);
    }

    private List<String> header() {
        return Screens.texts(activity.findViewById(R.id.header));
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Raw adapter type is enough, since only getItemCount is used.
     */
    private static RecyclerView.Adapter list(View home) {
        return ((RecyclerView) home.findViewById(R.id.watch_recyclerView)).getAdapter();
    }

    @Test
    public void tabsShowTheirFragmentsHeadersAndMarks() {
        openTab(R.id.home);
        assertTrue(header().contains("爱耍宝"));
        assertTrue(activity.homeFragment.isVisible());
        // The selected tab's label is black. Moving to another tab turns the new label black,
        // takes black from the old one and swaps both icons by resource id.
        int black = activity.getResources().getColor(R.color.black);
        assertEquals(black, ((TextView) activity.findViewById(R.id.home_tv)).getCurrentTextColor());

        Screens.click(activity.findViewById(R.id.oneonone_rippleView));
        assertTrue(header().contains("热门开源"));
        assertTrue(activity.likeFragment.isVisible());
        assertEquals(black, ((TextView) activity.findViewById(R.id.class_tv)).getCurrentTextColor());
        assertEquals(R.mipmap.home_find_click, shadowOf(((ImageView) activity.findViewById(R.id.class_img)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.home_icon_normal, shadowOf(((ImageView) activity.findViewById(R.id.home_img)).getDrawable()).getCreatedFromResId());
        assertFalse(black == ((TextView) activity.findViewById(R.id.home_tv)).getCurrentTextColor());

        Screens.click(activity.findViewById(R.id.shopping));
        assertTrue(header().contains("消息"));
        // The message tab has nothing yet and shows "空空如也".
        assertTrue(Screens.texts(activity.messageFragment.getView()).contains("空空如也"));

        Screens.click(activity.findViewById(R.id.me));
        assertTrue(header().contains("我的"));
        assertTrue(activity.meFragment.isVisible());
        assertTrue(activity.homeFragment.isHidden());

        // The same home fragment object must come back visible, not a rebuilt one.
        com.quarerel.shuabaoauto.tempviews.fragments.HomeFragment home = activity.homeFragment;
        Screens.click(activity.findViewById(R.id.home));
        assertSame(home, activity.homeFragment);
        assertTrue(home.isVisible());
    }

    @Test
    public void homeShowsTopStoriesAndDaysAndOpensThem() throws Exception {
        final View home = openTab(R.id.home);
        // The first load must give exactly seven rows.
        Screens.waitFor(() -> list(home).getItemCount() == 7);
        RecyclerView recycler = home.findViewById(R.id.watch_recyclerView);
        assertTrue(Screens.texts(recycler).contains("一杯咖啡的旅程"));

        final Banner banner = home.findViewById(R.id.banner);
        Screens.waitFor(() -> Screens.texts(banner).contains("冬天的第一场雪"));
        // The banner's first child is its ViewPager; clicking the first page opens that top story
        // with its id and title as extras.
        Screens.click(((ViewPager) banner.getChildAt(0)).getChildAt(0));
        Intent top = started();
        assertEquals(ZhihuWebActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(1001L, top.getLongExtra("id", 0));
        assertEquals("冬天的第一场雪", top.getStringExtra("title"));

        // The title text's parent is the clickable row.
        Screens.click((View) Screens.find(recycler, "一杯咖啡的旅程").getParent());
        Intent story = started();
        assertEquals(901L, story.getLongExtra("id", 0));
        // The image extra is the server base URL joined to the story's relative image path.
        assertEquals(server.baseUrl() + "files/blue.png", story.getStringExtra("image"));

        // Scrolling to the last row asks for the previous day, which brings the count to 9.
        recycler.scrollToPosition(6);
        Screens.waitFor(() -> list(home).getItemCount() == 9);
        recycler.scrollToPosition(8);
        Screens.idle(10);
        Screens.click((View) Screens.find(recycler, "菜市场里的烟火气").getParent());
        Intent withoutImage = started();
        assertEquals(802L, withoutImage.getLongExtra("id", 0));
        // A story without an image passes an empty string, not null.
        assertEquals("", withoutImage.getStringExtra("image"));
        // the stand-in has no day before: the failed load-more adds its retry row to the list
        Screens.waitFor(() -> list(home).getItemCount() == 10);
        assertTrue(recycler.isShown());

        // a finger pulls at the top of the list, where the refreshed day asks for no more
        recycler.scrollToPosition(0);
        Screens.idle(10);
        final SwipeRefreshLayout refresh = home.findViewById(R.id.watch_swiperefreshlayout);
        Screens.pull(refresh);
        // A refresh replaces the loaded days with the first day's seven rows and must also stop
        // the spinner.
        Screens.waitFor(() -> list(home).getItemCount() == 7 && !refresh.isRefreshing());
    }

    @Test
    public void failedRequestShowsErrorWhoseRetryLoadsAgain() throws Exception {
        // With the server down from the start, the first load fails and shows an error view with
        // "重试" in place of the list.
        server.stop();
        final View home = openTab(R.id.home);
        Screens.waitFor(() -> Screens.find(home, "重试") != null);
        assertFalse(home.findViewById(R.id.watch_swiperefreshlayout).isShown());

        // A fresh server is assigned to the field so teardown stops the running one.
        server = Screens.startNews();
        Screens.click(Screens.find(home, "重试"));
        Screens.waitFor(() -> list(home).getItemCount() == 7);
        assertTrue(home.findViewById(R.id.watch_recyclerView).isShown());
    }

    @Test
    public void failedLoadMoreKeepsTheListAndAsksForTheSameDayAgain() throws Exception {
        final View home = openTab(R.id.home);
        Screens.waitFor(() -> list(home).getItemCount() == 7);
        // Stopped only after the first load, so the next load-more fails and adds its retry row,
        // making 8.
        server.stop();
        RecyclerView recycler = home.findViewById(R.id.watch_recyclerView);
        recycler.scrollToPosition(6);
        Screens.waitFor(() -> list(home).getItemCount() == 8);
        assertTrue(recycler.isShown());

        server = Screens.startNews();
        recycler.scrollToPosition(7);
        Screens.idle(10);
        // The retry row is only bound once it has scrolled into view.
        Screens.click(Screens.find(recycler, "加载失败，请点我重试"));
        // the same day again: the day before it is past the stand-in's data and would fail
        Screens.waitFor(() -> list(home).getItemCount() == 9);
    }

    @Test
    public void leavingWhileTheNewsLoads() throws Exception {
        final View home = openTab(R.id.home);
        Screens.waitFor(() -> list(home).getItemCount() == 7);
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected instead of crashing. An empty
        // list at the end means none arrived.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Trampoline runs io work on the calling thread, so the refresh request runs at once,
        // before the screen is destroyed.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Screens.pull(home.findViewById(R.id.watch_swiperefreshlayout));
        // Destroyed while the refresh is still pending; the idle then lets any callbacks run.
        controller.pause().stop().destroy();
        Screens.idle(10);
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void likeLoadsTrendingAndFollowsThePage() {
        View like = openTab(R.id.oneonone_rippleView);
        WebView web = like.findViewById(R.id.mwebview);
        assertEquals("https://github.com/trending", shadowOf(web).getLastLoadedUrl());
        // The WebView stays hidden until the page reports it has finished.
        assertFalse(web.isShown());

        shadowOf(web).getWebViewClient().onPageFinished(web, "https://github.com/trending");
        assertTrue(web.isShown());
        // A title from the chrome client becomes the activity title.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Trending");
        assertEquals("Trending", activity.getTitle().toString());

        // A page-finished callback after destroy must not throw.
        controller.pause().stop().destroy();
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://github.com/trending");
    }

    @Test
    public void meRowsOpenTheirScreens() {
        View me = openTab(R.id.me);
        Screens.click(me.findViewById(R.id.me_collect));
        Intent collect = started();
        assertEquals(CollectTempActivity.class.getName(), collect.getComponent().getClassName());
        // The collect row passes a flag extra; the viewed row opens the same screen without it,
        // and the flag selects which list it shows.
        assertTrue(collect.hasExtra("flag"));
        Screens.click(me.findViewById(R.id.see));
        Intent viewed = started();
        assertEquals(CollectTempActivity.class.getName(), viewed.getComponent().getClassName());
        assertNull(viewed.getStringExtra("flag"));
        Screens.click(me.findViewById(R.id.aboutme));
        assertEquals(AboutActivity.class.getName(), started().getComponent().getClassName());
        Screens.click(me.findViewById(R.id.setting));
        assertEquals(SettingTempActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void meVersionAndCleanShowTheirToasts() {
        View me = openTab(R.id.me);
        Screens.click(me.findViewById(R.id.version));
        // The version result toast comes after 1500 ms.
        Screens.idle(1500);
        assertEquals("已经是最新版", ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();
        Screens.click(me.findViewById(R.id.cleanlaji));
        Screens.idle(1600);
        // The clean row shows two toasts within 1600 ms.
        assertEquals(shown + 2, ShadowToast.shownToastCount());
    }

    @Test
    public void meAvatarAsksForTheCameraAndExplainsARefusal() {
        View me = openTab(R.id.me);
        // The avatar area asks for CAMERA; a refusal is answered with the explaining toast.
        Screens.click(me.findViewById(R.id.add_img_linear));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请授权相机，不然选择不了头像", ShadowToast.getTextOfLatestToast());
    }
}
