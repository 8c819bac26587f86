/*
 * The home tab. It binds its views, shows a loading state and fills a TempAdapter with entries
 * built from the MyDates arrays, each with a random like count. Tapping an entry opens
 * MyContentActivity with the position as a string extra. Pull-to-refresh waits 1.5 s and then
 * rebuilds the list. onDestroy clears the adapter and releases the progress view.
 */
package com.quarerel.shuabaoauto.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.TempActivity;
import com.quarerel.shuabaoauto.MyContentActivity;
import com.quarerel.shuabaoauto.adapters.TempAdapter;
import com.quarerel.shuabaoauto.model.TempBean;
import com.quarerel.shuabaoauto.util.MyDates;
import com.quarerel.shuabaoauto.views.DividerItemDecoration;
import com.quarerel.shuabaoauto.views.ProgressActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.watch_recyclerView)
    RecyclerView watch_recyclerView;

    @BindView(R.id.progress)
    ProgressActivity progressActivity;

    @BindView(R.id.watch_swiperefreshlayout)
    SwipeRefreshLayout watch_swiperefreshlayout;

    private TempAdapter adapter;

    /**
     * Set in onAttach by a cast, so a host that is not a TempActivity throws ClassCastException.
     */
    private TempActivity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (TempActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before any bound field is used, since the fields stay null until then.
        ButterKnife.bind(this, view);
        // setupAdapter calls loadData synchronously, and loadData calls showContent, so the
        // loading state is replaced at once.
        progressActivity.showLoading();
        setupAdapter();
        LinearLayoutManager layoutmanager = new LinearLayoutManager(activity);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        watch_recyclerView.setLayoutManager(layoutmanager);
        watch_recyclerView.addItemDecoration(new DividerItemDecoration(activity, R.color.white, 0.008f));
        watch_recyclerView.setAdapter(adapter);
        watch_swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The Handler is tied to the main thread's looper, so loadData runs on the UI
                // thread after 1500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // onDestroy nulls the adapter, so a reload that comes after it is skipped.
                        if (adapter != null)
                            loadData();
                    }
                }, 1500);
            }
        });
        return view;
    }

    private void setupAdapter() {
        adapter = new TempAdapter(activity);
        adapter.setOnItemClickListener(new TempAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                try {

                    Intent intent = new Intent(activity, MyContentActivity.class);
                    // The position is sent as a String and not an int, so the receiver must read
                    // it as a string.
                    intent.putExtra("position", "" + position);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        loadData();
    }

    public void loadData() {
        List<TempBean> tempBeanList = new ArrayList<>();
        // names drives the loop, so imageUrls must be at least as long as names or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < MyDates.names.length; i++) {
            TempBean tempBean = new TempBean();
            tempBean.setName(MyDates.names[i]);
            // Each refresh gives new like counts from 0 to 999.
            tempBean.setLikes(new Random().nextInt(1000));
            tempBean.setSignature("i love you");
            tempBean.setGender("男");
            tempBean.setImageUrl(MyDates.imageUrls[i]);
            tempBeanList.add(tempBean);
        }
        // The whole list is replaced on each load, not appended to.
        adapter.setData(tempBeanList);
        progressActivity.showContent();
        if (watch_swiperefreshlayout != null) {
            // Stops the refresh spinner once the new data is set.
            watch_swiperefreshlayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        // The adapter is cleared and nulled first, and the delayed refresh callback checks it, so
        // a late refresh does nothing.
        try {
            if (adapter != null) {
                adapter.clear();
                adapter = null;
            }
            if (watch_recyclerView != null) {
                watch_recyclerView = null;
            }
            if (progressActivity != null) {
                progressActivity.release();
                progressActivity = null;
            }
            adapter = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
