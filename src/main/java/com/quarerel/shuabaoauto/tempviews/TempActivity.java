/*
 * Hosts a four-tab bottom navigation in which each tab shows one fragment (home, like, message,
 * me) in the content frame. Tab clicks call showTab with a position from 1 to 4. In a single
 * transaction, showTab hides every other existing fragment, restyles the tab bar and header title,
 * then adds the chosen fragment on first use or shows it again later. Fragments are created lazily
 * and kept in fields. After the activity is recreated, they are looked up by tag so existing
 * instances are reused rather than stacked.
 */
package com.quarerel.shuabaoauto.tempviews;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.shuabaoauto.BaseActivity;
import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.tempviews.fragments.HomeFragment;
import com.quarerel.shuabaoauto.tempviews.fragments.LikeFragment;
import com.quarerel.shuabaoauto.tempviews.fragments.MeFragment;
import com.quarerel.shuabaoauto.tempviews.fragments.MessageFragment;
import com.quarerel.shuabaoauto.util.L;
import com.quarerel.shuabaoauto.views.TemplateTitle;

public class TempActivity extends BaseActivity {

    @BindView(R.id.home_tv)
    TextView home_tv;

    @BindView(R.id.class_tv)
    TextView class_tv;

    @BindView(R.id.shopping_tv)
    TextView shopping_tv;

    @BindView(R.id.me_tv)
    TextView me_tv;

    @BindView(R.id.home_img)
    ImageView home_img;

    @BindView(R.id.class_img)
    ImageView class_img;

    @BindView(R.id.shopping_img)
    ImageView shopping_img;

    @BindView(R.id.me_img)
    ImageView me_img;

    @BindView(R.id.header)
    TemplateTitle header_style;

    @BindView(R.id.content)
    FrameLayout content;

    /**
     * Each tag must stay unique and match between the add in showTab and findFragmentByTag in
     * onCreate. Otherwise a recreated activity would add a second copy of that fragment.
     */
    private static final String homeFragmentTag = "coursesFragment";
    private static final String meFragmentTag = "meFragment";
    private static final String likeFragmentTag = "likeFragment";
    private static final String messageFragmentTag = "messageFragment";

    private FragmentManager fragmentManager;
    /**
     * Each field is null until its tab is first shown or a tagged instance is found after
     * recreation. Null tells showTab to create and add a new fragment.
     */
    HomeFragment homeFragment;
    LikeFragment likeFragment;
    MeFragment meFragment;
    MessageFragment messageFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mains);
        //初始化一下按钮
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        //恢复已有的fragment
        if (savedInstanceState != null) {
            L.log( "savedInstanceState != null");
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(homeFragmentTag);
            likeFragment = (LikeFragment) fragmentManager.findFragmentByTag(likeFragmentTag);
            meFragment = (MeFragment) fragmentManager.findFragmentByTag(meFragmentTag);
            messageFragment = (MessageFragment) fragmentManager.findFragmentByTag(messageFragmentTag);
        }
        //初始化第一页
        showTab(1);
    }

    @OnClick({R.id.home_rippleView})
    void home(){
        showTab(1);
    }

    /**
     * Position 2 is the like tab, 3 below is the message tab and 4 is the me tab. These must match
     * the cases in showTab, updateTabStyles and hideOtherFragments.
     */
    @OnClick({R.id.oneonone_rippleView})
    void oneonone_rippleView(){
        showTab(2);
    }

    @OnClick({R.id.shopping_rippleView})
    void shopping(){
        showTab(3);
    }

    @OnClick({R.id.me_rippleView})
    void me(){
        showTab(4);
    }

    /**
     * Hides the others first, then adds or shows the target, all in one commit, so the switch
     * happens at once. Example: moving from tab 1 to tab 3 for the first time hides homeFragment
     * and adds a new MessageFragment tagged messageFragment. A position outside 1 to 4 hides every
     * existing fragment and shows none.
     */
    private void showTab(int position) {
        // 开始一个事务
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //隐藏其它fragment
        hideOtherFragments(fragmentTransaction, position);
        //更改导航按钮状态
        updateTabStyles(position);
        switch (position) {
            case 1:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.content, homeFragment, homeFragmentTag);
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                break;
            case 2:
                if (likeFragment == null) {
                    likeFragment = new LikeFragment();
                    fragmentTransaction.add(R.id.content, likeFragment, likeFragmentTag);
                } else {
                    fragmentTransaction.show(likeFragment);
                }
                break;
            case 3:
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                    fragmentTransaction.add(R.id.content, messageFragment, messageFragmentTag);
                } else {
                    fragmentTransaction.show(messageFragment);
                }
                break;
            case 4:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    fragmentTransaction.add(R.id.content, meFragment, meFragmentTag);
                } else {
                    fragmentTransaction.show(meFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets a tab switch go through even after the activity's state has
        // been saved, at the cost that this change may be lost if the activity is later restored
        // from that state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Resets all four icons and labels to the normal look, then highlights only the chosen tab and
     * sets the header title. A position outside 1 to 4 leaves every tab unselected and the title
     * unchanged.
     */
    private void updateTabStyles(int position) {
        home_img.setImageResource(R.mipmap.home_icon_normal);
        class_img.setImageResource(R.mipmap.home_find_normal);
        shopping_img.setImageResource(R.mipmap.home_msg_normal);
        me_img.setImageResource(R.mipmap.home_mine_normal);

        home_tv.setTextColor(getResources().getColor(R.color.colorTextG3));
        class_tv.setTextColor(getResources().getColor(R.color.colorTextG3));
        me_tv.setTextColor(getResources().getColor(R.color.colorTextG3));
        shopping_tv.setTextColor(getResources().getColor(R.color.colorTextG3));

        switch (position) {
            case 1:
                home_img.setImageResource(R.mipmap.home_icon_click);
                home_tv.setTextColor(getResources().getColor(R.color.black));
                header_style.setTitle("爱耍宝");
                break;
            case 2:
                class_img.setImageResource(R.mipmap.home_find_click);
                class_tv.setTextColor(getResources().getColor(R.color.black));
                header_style.setTitle("热门开源");
                break;
            case 3:
                shopping_img.setImageResource(R.mipmap.home_msg_click);
                shopping_tv.setTextColor(getResources().getColor(R.color.black));
                header_style.setTitle("消息");
                break;
            case 4:
                me_img.setImageResource(R.mipmap.home_mine_click);
                me_tv.setTextColor(getResources().getColor(R.color.black));
                header_style.setTitle("我的");
                break;
            default:
                break;
        }
    }

    /**
     * A fragment is hidden only if it exists and is not the target. The target is left alone so
     * showTab can show it in the same transaction; for example, position 2 hides home, message and
     * me but not like.
     */
    private void hideOtherFragments(FragmentTransaction fragmentTransaction, int position) {
        if (homeFragment != null && position != 1) {
            fragmentTransaction.hide(homeFragment);
        }
        if (likeFragment != null && position != 2) {
            fragmentTransaction.hide(likeFragment);
        }
        if (messageFragment != null && position != 3) {
            fragmentTransaction.hide(messageFragment);
        }
        if (meFragment != null && position != 4) {
            fragmentTransaction.hide(meFragment);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
