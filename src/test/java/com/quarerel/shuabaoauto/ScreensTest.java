/*
 * Robolectric tests of the secondary screens: the Me and settings screens, which both write the
 * openReply flag held on the MyApplication singleton, plus the content list, the feedback form and
 * the about screen. Each test builds its activity with Robolectric.setupActivity and drives views
 * through the Screens helpers. It then checks shared application state, shown texts, the latest
 * toast or the next started intent. Because openReply lives on the application, a test first sets
 * it or moves it from a known value before reading it.
 */
package com.quarerel.shuabaoauto;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.quarerel.shuabaoauto.tempviews.AboutActivity;
import com.quarerel.shuabaoauto.tempviews.MessageTempActivity;
import com.quarerel.shuabaoauto.tempviews.SettingTempActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void meActivityWritesTheSwitchesAndOpensSettings() {
        // Set to true first so that one click has a known result: the switch turns it to false.
        MyApplication.getInstance().openReply = true;
        MeActivity activity = Robolectric.setupActivity(MeActivity.class);
        Screens.click(activity.findViewById(R.id.openReply));
        assertFalse(MyApplication.getInstance().openReply);

        // RoboMenuItem fakes the menu item. The shadow records the intent the screen starts
        // instead of launching it.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_shezhi));
        assertEquals(SettingTempActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myContentLoadsThenEmptiesThenRefreshesAndCloses() throws Exception {
        MyContentActivity activity = Robolectric.setupActivity(MyContentActivity.class);
        RecyclerView list = activity.findViewById(R.id.watch_recyclerView);
        assertTrue(list.isShown());
        // Before any delayed work runs, the list is shown with 25 rows.
        assertEquals(25, list.getAdapter().getItemCount());

        // After 1200 ms of queued work the list is hidden and the progress view shows the empty
        // message. A pull followed by 1500 ms brings back the 25 rows.
        Screens.idle(1200);
        assertFalse(list.isShown());
        assertTrue(Screens.texts(activity.findViewById(R.id.progress)).contains("你还没有发布过内容"));

        Screens.pull(activity.findViewById(R.id.watch_swiperefreshlayout));
        Screens.idle(1500);
        assertTrue(list.isShown());
        assertEquals(25, list.getAdapter().getItemCount());

        // android.R.id.home is the action-bar up item; handling it finishes the screen.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsSwitchesAreSharedWithTheMeTab() {
        MyApplication app = MyApplication.getInstance();
        // Three clicks on two different screens move the same field true, false, true, so both
        // switches write the one flag on the application.
        SettingTempActivity settings = Robolectric.setupActivity(SettingTempActivity.class);
        Screens.click(settings.findViewById(R.id.openReply));
        assertTrue(app.openReply);

        // Selecting the nearby item shows the Me fragment. The 10 ms idle lets the fragment
        // transaction commit before meFragment's view is read.
        TempActivity main = Robolectric.setupActivity(TempActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nearby);
        Screens.idle(10);
        Screens.click(main.meFragment.getView().findViewById(R.id.openReply));
        assertFalse(app.openReply);

        // A fresh settings screen is built after the flag went false; its click must bring it back
        // to true.
        settings = Robolectric.setupActivity(SettingTempActivity.class);
        Screens.click(settings.findViewById(R.id.openReply));
        assertTrue(app.openReply);
    }

    @Test
    public void feedbackNeedsTextAndClearsItWhenSent() {
        MessageTempActivity activity = Robolectric.setupActivity(MessageTempActivity.class);
        EditText field = activity.findViewById(R.id.search_key);
        // With the field empty, sending only toasts "请输入内容".
        Screens.click(activity.findViewById(R.id.send_btn));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        field.setText("很好用");
        Screens.click(activity.findViewById(R.id.send_btn));
        // A successful send empties the field and shows a different toast.
        assertEquals("", field.getText().toString());
        assertEquals("评论成功，等待审核中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsItsHeaderAndBackCloses() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        assertTrue(Screens.texts(activity.findViewById(R.id.header)).contains("关于"));
        // Screens.find picks the view showing "返回" inside the header; clicking it finishes the
        // screen.
        Screens.click(Screens.find(activity.findViewById(R.id.header), "返回"));
        assertTrue(activity.isFinishing());
    }
}
