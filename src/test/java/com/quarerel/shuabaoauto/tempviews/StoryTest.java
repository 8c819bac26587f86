/*
 * Robolectric tests of ZhihuWebActivity, the story screen, and of CollectTempActivity and
 * SeeTempActivity, which list the collected and viewed stories held on MyApplication. openStory
 * builds the story screen straight from an intent with id, title and image extras, and the news
 * server started for each test supplies the story body. Collecting and viewing write
 * MyApplication.collectedNews and seeList, which the list screens then read. Tests that check
 * those lists fill the collections first.
 */
package com.quarerel.shuabaoauto.tempviews;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.quarerel.shuabaoauto.MyApplication;
import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.Screens;
import com.quarerel.shuabaoauto.tempviews.bean.CollectBean;

import dailynews.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {

    /**
     * Replaced within a test when the server is restarted, so teardown stops the current one.
     */
    private NewsServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startNews();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static ZhihuWebActivity openStory(long id, String title) {
        Intent intent = new Intent(MyApplication.getInstance(), ZhihuWebActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        // A fixed relative image name; no test here checks how it is shown.
        intent.putExtra("image", "red.png");
        return Robolectric.buildActivity(ZhihuWebActivity.class, intent).setup().get();
    }

    private static int icon(ZhihuWebActivity activity) {
        // Reads back the resource id the collect icon's drawable was made from, telling the
        // collected icon from the uncollected one.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_default_btn)).getDrawable()).getCreatedFromResId();
    }

    private static CollectBean story(long id, String title) {
        CollectBean bean = new CollectBean();
        bean.setId(id);
        bean.setTitle(title);
        return bean;
    }

    @Test
    public void storyShowsItsBodyWithItsStylesheetAndIsViewed() throws Exception {
        ZhihuWebActivity activity = openStory(901, "一杯咖啡的旅程");
        assertTrue(Screens.texts(activity.findViewById(R.id.header)).contains("一杯咖啡的旅程"));
        // Opening a story records it as the first entry of seeList.
        assertEquals(901L, (long) MyApplication.getInstance().seeList.get(0).getId());

        final WebView web = activity.findViewById(R.id.mwebview);
        // The body arrives asynchronously through loadDataWithBaseURL. The HTML must link the
        // stylesheet at the server base URL and carry the story text.
        Screens.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<link rel=\"stylesheet\" href=\"" + server.baseUrl() + "files/news.css\"/>"));
        assertTrue(html.contains("从种子到杯子要走很远的路。"));
        // The headline block is not part of the loaded HTML.
        assertFalse(html.contains("<div class=\"headline\">"));
    }

    @Test
    public void unknownStoryOrServerDownShowsFailure() throws Exception {
        // An id the server does not know gives the "获取失败" toast, and so does a known id with the
        // server down.
        openStory(5, "没有");
        Screens.waitFor(() -> "获取失败".equals(ShadowToast.getTextOfLatestToast()));
        server.stop();
        // Resetting the toasts keeps the second wait from passing on the first failure's toast.
        ShadowToast.reset();
        openStory(901, "一杯咖啡的旅程");
        Screens.waitFor(() -> "获取失败".equals(ShadowToast.getTextOfLatestToast()));
        // A started server is assigned to the field again so the teardown has one to stop.
        server = NewsServer.start(0);
    }

    @Test
    public void collectToggledAndRememberedOnReopen() {
        ZhihuWebActivity activity = openStory(902, "如何养好一盆绿萝");
        // Not collected at first; one click collects the story under its id with its title.
        assertEquals(R.mipmap.ic_details_collectionn, icon(activity));
        Screens.click(activity.findViewById(R.id.ll_default_btn));
        assertEquals(R.mipmap.ic_details_collectionh, icon(activity));
        assertEquals("如何养好一盆绿萝", MyApplication.getInstance().collectedNews.get(902L).getTitle());

        // A second screen for the same id reads collectedNews and starts with the collected icon.
        ZhihuWebActivity again = openStory(902, "如何养好一盆绿萝");
        assertEquals(R.mipmap.ic_details_collectionh, icon(again));
        Screens.click(again.findViewById(R.id.ll_default_btn));
        assertEquals(R.mipmap.ic_details_collectionn, icon(again));
        // Uncollecting removes the only entry, leaving the map empty.
        assertTrue(MyApplication.getInstance().collectedNews.isEmpty());
    }

    @Test
    public void shareCommentAndBack() {
        ZhihuWebActivity activity = openStory(901, "一杯咖啡的旅程");
        Screens.click(activity.findViewById(R.id.ll_share_btn));
        // Sharing opens a chooser and also copies "暂时还没准备好" to the clipboard.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("暂时还没准备好", clipboard.getText().toString());

        Screens.click(activity.findViewById(R.id.send_btn));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        EditText field = activity.findViewById(R.id.search_key);
        field.setText("写得好");
        Screens.click(activity.findViewById(R.id.send_btn));
        assertEquals("", field.getText().toString());
        assertEquals("评论成功，等待审核中", ShadowToast.getTextOfLatestToast());

        WebView web = activity.findViewById(R.id.mwebview);
        // canGoBack is set to true, so the back key steps back in the web history once and the
        // screen stays open.
        shadowOf(web).setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void collectedAndViewedListsOpenTheirStories() {
        MyApplication app = MyApplication.getInstance();
        // Filled directly before the list screens are built, since they read the collections when
        // set up.
        app.collectedNews.put(801L, story(801, "老街上的修表匠"));
        app.seeList.add(story(902, "如何养好一盆绿萝"));

        // The flag extra, even empty, selects the collected list. The screen built without it at
        // the next step shows the viewed list instead.
        Intent collected = new Intent(app, CollectTempActivity.class).putExtra("flag", "");
        CollectTempActivity collect = Robolectric.buildActivity(CollectTempActivity.class, collected).setup().get();
        RecyclerView rows = collect.findViewById(R.id.watch_recyclerView);
        // Joined with toString, one entry reads as a single bracketed title.
        assertEquals("[老街上的修表匠]", Screens.texts(rows).toString());
        Screens.click(rows.getChildAt(0));
        assertEquals(801L, shadowOf(collect).getNextStartedActivity().getLongExtra("id", 0));

        CollectTempActivity viewed = Robolectric.setupActivity(CollectTempActivity.class);
        assertEquals("[如何养好一盆绿萝]", Screens.texts(viewed.findViewById(R.id.watch_recyclerView)).toString());

        SeeTempActivity see = Robolectric.setupActivity(SeeTempActivity.class);
        RecyclerView seen = see.findViewById(R.id.watch_recyclerView);
        assertEquals("[如何养好一盆绿萝]", Screens.texts(seen).toString());
        Screens.click(seen.getChildAt(0));
        assertEquals(902L, shadowOf(see).getNextStartedActivity().getLongExtra("id", 0));
    }

    @Test
    public void emptyListsSayNothingIsThere() {
        CollectTempActivity collect = Robolectric.setupActivity(CollectTempActivity.class);
        // With both collections empty, each list screen shows "空空如也" in its progress view.
        assertTrue(Screens.texts(collect.findViewById(R.id.progress)).contains("空空如也"));
        SeeTempActivity see = Robolectric.setupActivity(SeeTempActivity.class);
        assertTrue(Screens.texts(see.findViewById(R.id.progress)).contains("空空如也"));
    }
}
