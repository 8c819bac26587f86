/*
 * Robolectric tests of TempActivity's shell: the action bar, the bottom navigation that fills the
 * homeFragment, likeFragment and meFragment fields, the options menu, and refreshes left running
 * when screens close. A fragment is created when its tab is first chosen and kept afterwards, so
 * going back to a tab reuses the same instance and only its hidden state changes. Each selection
 * is followed by a 10 ms idle so the transaction commits before fragment state is read.
 */
package com.quarerel.shuabaoauto;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.quarerel.shuabaoauto.fragments.HomeFragment;
import com.quarerel.shuabaoauto.fragments.LikeFragment;
import com.quarerel.shuabaoauto.fragments.MeFragment;
import com.quarerel.shuabaoauto.tempviews.MessageTempActivity;
import com.quarerel.shuabaoauto.tempviews.SettingTempActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TempActivityTest {

    /**
     * setupActivity runs create through resume; the idle then lets the first fragment transaction
     * show the home tab.
     */
    private TempActivity start() {
        TempActivity activity = Robolectric.setupActivity(TempActivity.class);
        Screens.idle(10);
        return activity;
    }

    @Test
    public void startsOnHomeWithBottomNavigationAndActionBar() {
        TempActivity activity = start();
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.findViewById(R.id.bottomNavigationView).isShown());
        assertTrue(activity.homeFragment.isVisible());
        // likeFragment stays null until the favorites tab is first chosen.
        assertEquals(null, activity.likeFragment);
    }

    @Test
    public void bottomNavigationSwitchesTabsAndKeepsEachFragment() {
        TempActivity activity = start();
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigationView);
        HomeFragment home = activity.homeFragment;

        navigation.setSelectedItemId(R.id.favorites);
        Screens.idle(10);
        LikeFragment like = activity.likeFragment;
        assertTrue(like.isVisible());
        assertTrue(home.isHidden());
        // Choosing favorites also sets the window status bar to colorPrimaryDark.
        assertEquals(activity.getResources().getColor(R.color.colorPrimaryDark), activity.getWindow().getStatusBarColor());

        navigation.setSelectedItemId(R.id.nearby);
        Screens.idle(10);
        MeFragment me = activity.meFragment;
        assertTrue(me.isVisible());
        assertTrue(like.isHidden());

        // Two selections without an idle between them: only the last must end up visible, and both
        // fields must still hold the earlier instances.
        navigation.setSelectedItemId(R.id.recents);
        navigation.setSelectedItemId(R.id.favorites);
        Screens.idle(10);
        assertSame(home, activity.homeFragment);
        assertSame(like, activity.likeFragment);
        assertTrue(like.isVisible());
    }

    @Test
    public void refreshStillPendingWhenTheScreensClose() throws Exception {
        // A refresh is started on each screen, and the screen is destroyed before the 1500 ms
        // delay runs. The final idle runs those pending callbacks against destroyed screens. The
        // test passes if nothing throws.
        ActivityController<TempActivity> main = Robolectric.buildActivity(TempActivity.class).setup();
        Screens.idle(10);
        Screens.pull((SwipeRefreshLayout) main.get().findViewById(R.id.watch_swiperefreshlayout));
        main.pause().stop().destroy();
        ActivityController<MyContentActivity> content = Robolectric.buildActivity(MyContentActivity.class).setup();
        Screens.pull((SwipeRefreshLayout) content.get().findViewById(R.id.watch_swiperefreshlayout));
        content.pause().stop().destroy();
        Screens.idle(1500);
    }

    @Test
    public void menuOpensFeedbackAndSettings() {
        TempActivity activity = start();
        // menu_refresh opens the feedback screen, MessageTempActivity, rather than reloading. The
        // intents are read in the order they were started.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_refresh));
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageTempActivity.class.getName(), feedback.getComponent().getClassName());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_shezhi));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingTempActivity.class.getName(), settings.getComponent().getClassName());
    }
}
