/*
 * A ranking tab that shows a short list built from the in-class arrays. The loading view stays up
 * for a random delay of up to one second. loadData then clears the adapter and sets the items
 * through showItems, which puts the first item in twice. Pull-to-refresh only stops the spinner
 * after a random delay and does not reload. The fragment clears the options menu and nulls its
 * views in onDestroy.
 */
package com.quarerel.shuabaoauto.fragments;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.TempActivity;
import com.quarerel.shuabaoauto.adapters.TempAdapter;
import com.quarerel.shuabaoauto.model.TempBean;
import com.quarerel.shuabaoauto.views.ProgressActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LikeFragment extends BaseFragment {

    @BindView(R.id.rank_recyclerView)
    RecyclerView rankRecyclerView;

    @BindView(R.id.progress)
    ProgressActivity progress;

    @BindView(R.id.rank_swiperefreshlayout)
    SwipeRefreshLayout rank_swiperefreshlayout;


    private TempAdapter adapter;
    private TempActivity activity;
    private List<TempBean> items = new ArrayList<>();


    /**
     * titles and imageUrls are parallel arrays indexed together in loadData, so they must have the
     * same length.
     */
    String[] titles = {
            "名片管理员"
    };//标题
    String[] greetings = {
            "欢迎"
    };//标语
    String[] imageUrls = {
            "http://tse2.mm.bing.net/th?id=OIP._tW18zKlEWLv04gpAri_-AD6D6&pid=15.1"
    };//图片

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (TempActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_like, container, false);
        ButterKnife.bind(this, view);
        ActionBar bar = activity.getSupportActionBar();
        // Removes the action bar's shadow on API 21 and up, where elevation exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bar.setElevation(0);
        }
        setHasOptionsMenu(true);
        setupPlaceholder();
        setupViews();
        progress.showLoading();
        // The first load is delayed by 0 to 999 ms.
        final int time = new Random().nextInt(1000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData(true);
            }
        }, time);
        return view;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears any items left by the host or by other fragments, so this tab shows no menu.
        menu.clear();//清除上次的菜单
    }

    private void setupPlaceholder() {
    }


    private void setupViews() {
        //刷新圈的颜色
        rank_swiperefreshlayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        rank_swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        rank_swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops after 0 to 1499 ms and no data is reloaded.
                int time = new Random().nextInt(1500);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rank_swiperefreshlayout != null) {
                            rank_swiperefreshlayout.setRefreshing(false);
                        }
                    }
                }, time);
            }
        });
        LinearLayoutManager layoutmanager = new LinearLayoutManager(activity);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL); // 垂直
        rankRecyclerView.setLayoutManager(layoutmanager);
        adapter = new TempAdapter(activity);
        rankRecyclerView.setAdapter(adapter);
    }


    public void loadData(boolean clear) {
        try {
            // onDestroy nulls rankRecyclerView, so a delayed load that fires after it returns here
            // without touching the views.
            if (rankRecyclerView == null) {
                return;
            }
            if (adapter != null && clear) {
                adapter.clear();
            }
            if (rank_swiperefreshlayout != null) {
                rank_swiperefreshlayout.setRefreshing(false);
            }
            // Safe to reach after the check above only because onDestroy nulls progress together
            // with rankRecyclerView.
            progress.showContent();
            List<TempBean> tempBeanList = new ArrayList<>();
            for (int i = 0; i < titles.length; i++) {
                TempBean tempBean = new TempBean();
                tempBean.setName(titles[i]);
                tempBean.setImageUrl(imageUrls[i]);
                tempBeanList.add(tempBean);
            }
            // showItems declares Exception, and this try block catches it.
            showItems(tempBeanList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the first item in again at index 0, changing the caller's list. One title gives two
     * rows that share the same bean, and an empty list is passed on unchanged.
     */
    public void showItems(List<TempBean> data) throws Exception {
        if (data.size() > 0) {
            data.add(0, data.get(0));
        }
        adapter.setData(data);
    }

    @Override
    public void onDestroy() {
        // Unlike HomeFragment, the adapter is only set to null and is not cleared.
        super.onDestroy();
        if (rankRecyclerView != null) {
            rankRecyclerView = null;
        }
        if (progress != null) {
            progress.release();
            progress = null;
        }
        if (adapter != null) {
            adapter = null;
        }

    }
}
