/*
 * Hosts three fragments in one FrameLayout and switches among them from a bottom navigation bar.
 * switchTab is the only path for this. It sets the status-bar and action-bar colors and hides
 * every other fragment. It then either creates the chosen fragment and adds it under a fixed tag
 * on first use, or shows the existing one, so each fragment keeps its state while hidden. The tags
 * let onCreate find fragments that the FragmentManager restored after recreation. The options menu
 * opens the message and settings screens.
 */
package com.quarerel.shuabaoauto;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarerel.shuabaoauto.fragments.HomeFragment;
import com.quarerel.shuabaoauto.fragments.LikeFragment;
import com.quarerel.shuabaoauto.fragments.MeFragment;
import com.quarerel.shuabaoauto.tempviews.MessageTempActivity;
import com.quarerel.shuabaoauto.tempviews.SettingTempActivity;
import com.quarerel.shuabaoauto.util.L;

public class TempActivity extends BaseActivity {

    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;

    private FragmentManager fragmentManager;
    private ActionBar actionBar;

    /**
     * Each tag is used both when adding in switchTab and when looking up in onCreate. The two must
     * match, or a restored fragment is missed and a second copy is added over it.
     */
    private static final String HOME_FRAGMENT_TAG = "coursesFragment";
    private static final String LIKE_FRAGMENT_TAG = "messageFragment";
    private static final String ME_FRAGMENT_TAG = "meFragment";

    /**
     * Null until the tab is first shown or the fragment is found after recreation; switchTab uses
     * null to decide between add and show.
     */
    HomeFragment homeFragment;
    LikeFragment likeFragment;
    MeFragment meFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        actionBar = getSupportActionBar();
        // After recreation the FragmentManager has already re-added the fragments. Looking them up
        // by the same tags used in switchTab stops a second copy being added.
        if (savedInstanceState != null) {
            L.log("savedInstanceState != null");
            // Restore the fragment's instance
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(HOME_FRAGMENT_TAG);
            likeFragment = (LikeFragment) fragmentManager.findFragmentByTag(LIKE_FRAGMENT_TAG);
            meFragment = (MeFragment) fragmentManager.findFragmentByTag(ME_FRAGMENT_TAG);
        }
        // Tab 1 is shown on every create, restored or not. The listener is set afterwards, so this
        // call does not come from it.
        switchTab(1);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                L.log("dianji点击：");
                boolean b = true;
                if (item.getItemId() == R.id.recents) {
                    switchTab(1);
                } else if (item.getItemId() == R.id.favorites) {

                    switchTab(2);

                } else if (item.getItemId() == R.id.nearby) {
                    switchTab(3);
                } else {
                    // Returning false tells BottomNavigationView not to mark an unknown item as
                    // selected.
                    b = false;
                }

                return b;
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        boolean b = true;
        switch (id) {
            // Both items start a new screen and report the click as handled.
            case R.id.menu_refresh:
                L.log("发名片");
                Intent intent = new Intent(this, MessageTempActivity.class);
                startActivity(intent);
                break;
            case R.id.menu_shezhi:
                L.log("发名片");
                Intent intents = new Intent(this, SettingTempActivity.class);
                startActivity(intents);
                break;
            default:
                b = super.onOptionsItemSelected(item);
                break;
        }
        return b;
    }

    /**
     * Switches between Fragments. Which Fragment will be shown is triggered by the given id.
     *
     * @param id Determines which Fragment will be shown after method execution.
     */
    private void switchTab(int id) {
        // Tab 2 gets its own status-bar and action-bar colors, and tabs 1 and 3 share the other
        // pair. Below Lollipop, neither color changes.
        if (id == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                // setStatusBarColor needs this flag set on the window to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

                int color = Color.parseColor("#11B6F5");
                actionBar.setBackgroundDrawable(new ColorDrawable(color));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                window.setStatusBarColor(getResources().getColor(R.color.text_gray1));

                int color = Color.parseColor("#f9f9f9");
                actionBar.setBackgroundDrawable(new ColorDrawable(color));
            }

        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding comes before add or show in the same transaction, so after the commit only the
        // chosen fragment is visible. For example, the first switch from 1 to 3 hides
        // homeFragment, skips the null likeFragment and adds a new meFragment.
        hideOtherFragments(transaction, id);

        switch (id) {
            case 1:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.content, homeFragment, HOME_FRAGMENT_TAG);
                } else {
                    transaction.show(homeFragment);
                }

                break;

            case 2:
                if (likeFragment == null) {
                    likeFragment = new LikeFragment();
                    transaction.add(R.id.content, likeFragment, LIKE_FRAGMENT_TAG);
                } else {
                    transaction.show(likeFragment);
                }

                break;

            case 3:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    transaction.add(R.id.content, meFragment, ME_FRAGMENT_TAG);
                } else {
                    transaction.show(meFragment);
                }
                break;
            // An id outside 1 to 3 adds nothing, but hideOtherFragments has already hidden all
            // three, which leaves the frame empty.
            default:
                break;
        }

        // Unlike commit, this does not throw when called after the state is saved; such a change
        // may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    private void hideOtherFragments(FragmentTransaction transaction, int exceptId) {
        // Each check skips fragments that have not been created yet, so the first switch has
        // nothing to hide.
        if (homeFragment != null && exceptId != 1) {
            transaction.hide(homeFragment);
        }
        if (likeFragment != null && exceptId != 2) {
            transaction.hide(likeFragment);
        }
        if (meFragment != null && exceptId != 3) {
            transaction.hide(meFragment);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
