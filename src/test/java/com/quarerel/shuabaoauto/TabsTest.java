/*
 * Robolectric tests of the three bottom-navigation tabs of TempActivity: home list, like list and
 * Me. openTab selects a tab item and idles briefly so the fragment transaction runs before the
 * fragment's view is read. The checks cover list contents taken from MyDates, swipe-to-refresh
 * ending, and the switches written to MyApplication. They also cover rows that start other screens
 * and the camera permission request that begins at the avatar.
 */
package com.quarerel.shuabaoauto;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quarerel.shuabaoauto.model.MyUser;
import com.quarerel.shuabaoauto.tempviews.AboutActivity;
import com.quarerel.shuabaoauto.util.MyDates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * Each call builds a new activity, so tests never share tab state. The tab id must be a
     * bottomNavigationView menu item.
     */
    private TempActivity openTab(int item) {
        TempActivity activity = Robolectric.setupActivity(TempActivity.class);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(item);
        Screens.idle(10);
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so two calls in a row read two
     * different starts. If nothing was started it returns null and this throws.
     */
    private static String startedClass(TempActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeListsMyDatesAndRefreshesAndOpensContent() throws Exception {
        TempActivity activity = openTab(R.id.recents);
        View home = activity.homeFragment.getView();
        RecyclerView list = home.findViewById(R.id.watch_recyclerView);
        // One row per entry in MyDates.names. The first row must show the first name and the fixed
        // signature "i love you".
        assertEquals(MyDates.names.length, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals(MyDates.names[0], ((TextView) row.findViewById(R.id.item_name)).getText().toString());
        assertEquals("i love you", ((TextView) row.findViewById(R.id.item_signature)).getText().toString());
        // Only a range is checked, so any like count from 0 to 999 passes.
        int likes = Integer.parseInt(((TextView) row.findViewById(R.id.item_likes)).getText().toString());
        assertTrue(likes >= 0 && likes < 1000);

        SwipeRefreshLayout refresh = home.findViewById(R.id.watch_swiperefreshlayout);
        // Pull, then 1500 ms: the spinner must have stopped and the row count must be unchanged.
        Screens.pull(refresh);
        Screens.idle(1500);
        assertFalse(refresh.isRefreshing());
        assertEquals(MyDates.names.length, list.getAdapter().getItemCount());

        // The second row is clicked; the row index is not passed on in what is checked, only the
        // started class.
        Screens.click(list.getChildAt(1));
        assertEquals(MyContentActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void likeShowsTheFirstRowTwiceAndRefreshStops() throws Exception {
        TempActivity activity = openTab(R.id.favorites);
        View like = activity.likeFragment.getView();
        // The like list fills after 1000 ms of delayed work.
        Screens.idle(1000);
        List<String> texts = Screens.texts(like.findViewById(R.id.rank_recyclerView));
        // Exactly two exact matches of "名片管理员" are required across every text in the recycler; one
        // or three fails.
        assertEquals(2, texts.stream().filter("名片管理员"::equals).count());

        SwipeRefreshLayout refresh = like.findViewById(R.id.rank_swiperefreshlayout);
        Screens.pull(refresh);
        Screens.idle(1500);
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void meShowsTheUserAndWritesTheSwitches() {
        MyApplication app = MyApplication.getInstance();
        // The user is set before the tab opens so the Me fragment reads it when its view is built.
        // Only texts are checked, so the avatar path need not exist.
        app.user = new MyUser("阿宝", "天天开心", "/tmp/avatar.png");
        // Starting values are opposite for the two switches, so one click on each must give false
        // and true.
        app.openReply = true;
        app.openZan = false;
        View me = openTab(R.id.nearby).meFragment.getView();
        List<String> texts = Screens.texts(me);
        assertTrue(texts.contains("阿宝"));
        assertTrue(texts.contains("天天开心"));

        Screens.click(me.findViewById(R.id.openReply));
        Screens.click(me.findViewById(R.id.openzan));
        assertFalse(app.openReply);
        assertTrue(app.openZan);
    }

    @Test
    public void meWithoutUserKeepsTheLayoutDefaults() {
        // No user is assigned in this test, so the layout's own "未登录" text stays in place.
        View me = openTab(R.id.nearby).meFragment.getView();
        assertTrue(Screens.texts(me).contains("未登录"));
    }

    @Test
    public void meRowsOpenAboutAndContentAndCheckTheVersion() {
        TempActivity activity = openTab(R.id.nearby);
        View me = activity.meFragment.getView();
        Screens.click(me.findViewById(R.id.aboutme));
        assertEquals(AboutActivity.class.getName(), startedClass(activity));
        Screens.click(me.findViewById(R.id.mycontent));
        assertEquals(MyContentActivity.class.getName(), startedClass(activity));

        // The version row toasts at once, then shows a second toast after 1500 ms of delayed work.
        Screens.click(me.findViewById(R.id.version));
        assertEquals("正在检查", ShadowToast.getTextOfLatestToast());
        Screens.idle(1500);
        assertEquals("已经是最新版", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedCameraPermissionIsExplained() {
        TempActivity activity = openTab(R.id.nearby);
        // The avatar click requests CAMERA. The test then answers as the system dialog would,
        // through onRequestPermissionsResult with the recorded request code.
        Screens.click(activity.meFragment.getView().findViewById(R.id.profile_avatar));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // One DENIED result for the one requested permission leads to the explaining toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请授权相机，不然选择不了头像", ShadowToast.getTextOfLatestToast());
    }
}
