/*
 * Shows a daily news list with a banner of top stories at its head, filling both from network
 * calls. onCreateView wires the pull-to-refresh, load-more and child-click listeners and adds the
 * banner header. It then starts two requests: loadLatestNews fills the timeLine field and the
 * banner, and loadNews(true) fills the list for today. Each later load-more moves currentDate back
 * one day and appends that day's stories. Callbacks can arrive after onDestroy has nulled progress
 * and adapter, so they check both for null.
 */
package com.quarerel.shuabaoauto.tempviews.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.tempviews.adapters.TempAdapter;
import com.quarerel.shuabaoauto.api.BaseCallBackListener;
import com.quarerel.shuabaoauto.api.NewsApi;
import com.quarerel.shuabaoauto.fragments.BaseFragment;
import com.quarerel.shuabaoauto.tempviews.TempActivity;
import com.quarerel.shuabaoauto.tempviews.ZhihuWebActivity;
import com.quarerel.shuabaoauto.tempviews.bean.NewsTimeLine;
import com.quarerel.shuabaoauto.tempviews.bean.Stories;
import com.quarerel.shuabaoauto.tempviews.bean.TopStories;
import com.quarerel.shuabaoauto.util.GlideImageLoader;
import com.quarerel.shuabaoauto.util.GsonUtil;
import com.quarerel.shuabaoauto.util.L;
import com.quarerel.shuabaoauto.views.ProgressActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.annotations.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFragment extends BaseFragment{

    private LinearLayout headerView;
    private TempAdapter adapter;
    private Banner banner;
    /**
     * Set only by loadLatestNews. The banner click reads it, using the page index i to pick from
     * its top stories.
     */
    private NewsTimeLine timeLine;

    @BindView(R.id.watch_recyclerView)
    RecyclerView rlContentLayout;
    @BindView(R.id.progress)
    ProgressActivity progress;
    @BindView(R.id.watch_swiperefreshlayout)
    SwipeRefreshLayout refreshlayout;

    private TempActivity activity;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host is a TempActivity. This field is the
        // Context used for intents and the layout manager.
        this.activity = (TempActivity) activity;
    }

    /**
     * Millisecond timestamp of the day loadNews last requested; null means the next load starts
     * from the current time.
     */
    Long currentDate;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, root);


        refreshlayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        refreshlayout.setColorSchemeResources(android.R.color.holo_blue_light);
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNews(true);
            }
        });

        rlContentLayout.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        // Starts with no data, and rows arrive through bindNews. It must exist before
        // initHeaderBanner, which adds its header to this adapter.
        adapter = new TempAdapter(null);
        adapter.bindToRecyclerView(rlContentLayout);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNews(false);
            }
        }, rlContentLayout);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                L.debug("dianji :" + position);
                // Opens the story's detail, passing its first image, or an empty string when it
                // has none.
                Stories stories = HomeFragment.this.adapter.getData().get(position);
                String[] images = stories.getImages();
                String url = "";
                if (images != null && images.length > 0) {
                    url = images[0];
                }

                openDetail(stories.getId(), stories.getTitle(), url);

            }
        });
        initHeaderBanner();

        // The loading state stays until a news page succeeds (showContent) or a request fails
        // (showError).
        progress.showLoading();
        loadLatestNews();
        loadNews(true);

        return root;
    }

    /**
     * Sends the story id, title and image URL as extras under the keys "id", "title" and "image".
     */
    void openDetail(Long id, String title, String url) {
        Intent intent = new Intent(activity, ZhihuWebActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("image", url);
        startActivity(intent);
    }


    /**
     * The error view's retry reloads only the list, starting from today; the banner is not
     * requested again.
     */
    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            progress.showLoading();
            loadNews(true);
        }
    };

    private void initHeaderBanner() {
        // Inflated with the list's parent for layout params but not attached, because
        // addHeaderView places it at the top of the adapter.
        headerView = (LinearLayout) getLayoutInflater().inflate(R.layout.header_banner, (ViewGroup) rlContentLayout.getParent(), false);
        adapter.addHeaderView(headerView);
        banner = headerView.findViewById(R.id.banner);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                TopStories stories = timeLine.getTop_stories().get(i);
                openDetail(stories.getId(), stories.getTitle(), stories.getImage());
            }
        });
    }


    public void loadLatestNews() {
        // The parsed result goes into the timeLine field rather than a local, so banner clicks can
        // read it later.
        NewsApi.getLatestNews(new BaseCallBackListener() {
            String defaultText = "";
            @Override
            public void onSuccess(Object data) {
                // Round-trips the response through JSON text to turn it into a NewsTimeLine.
                String s = GsonUtil.toJson(data);
                L.info("成功 onSuccess ,data = \n" + s );
                super.onSuccess(s);

                timeLine = GsonUtil.fromJson(s, NewsTimeLine.class);

                if (timeLine != null) {
                    showBanner(timeLine);
                } else {
                    showState(false, defaultText);
                }
            }
            @Override
            public void onError(@NonNull Throwable e) {
                L.e(e.getMessage());
                showState(false, defaultText);
            }
        });
    }

    public void loadNews(final boolean refresh) {

        // A refresh clears currentDate, so the request below starts again from the current time.
        if (refresh) {
            currentDate = null;
        }
        // Example: a refresh asks for today's yyyyMMdd. Each load-more then subtracts 86,400,000
        // ms (1000*60*60*24, which fits in an int) and asks for the previous day, then the day
        // before that.
        if (currentDate == null) {
            currentDate = System.currentTimeMillis();
        } else {
            // step back one day
            currentDate = currentDate -1000*60*60*24;
        }

        String format = new SimpleDateFormat("yyyyMMdd").format(new Date(currentDate));
        L.debug("for:"+format);

        NewsApi.getNewsByDate(format, new BaseCallBackListener() {
            String defaultText = "";
            @Override
            public void onSuccess(Object data) {
                String s = GsonUtil.toJson(data);
                L.info("成功 onSuccess ,data = \n" + s);
                super.onSuccess(s);

                // This local shadows the timeLine field, so list pages never replace the banner's
                // data.
                NewsTimeLine timeLine = GsonUtil.fromJson(s, NewsTimeLine.class);
                if (timeLine != null) {
                    // adapter is null after onDestroy; this check skips list updates that arrive
                    // late.
                    if (adapter != null) {
                        //刷新完成后
                        adapter.loadMoreComplete();

                        bindNews(refresh, timeLine);
                    }

                    // Runs even when adapter was null, so it relies on showState's own null check
                    // of progress.
                    showState(true, "");
                } else {
                    showState(false, defaultText);
                }
            }
            @Override
            public void onError(@NonNull Throwable e) {
                L.e(e.getMessage());
                // A failed load-more keeps the list visible and marks the footer as failed. A
                // failed refresh, or any failure after onDestroy, shows the error view instead.
                if (!refresh && adapter != null) {
                    // the day is asked for again when the user taps the failed row
                    currentDate = currentDate + 1000*60*60*24;
                    adapter.loadMoreFail();
                } else {
                    showState(false, defaultText);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops the pull-to-refresh spinner. refreshlayout may be null once the view
                // bindings are cleared.
                if (refreshlayout != null) {
                    refreshlayout.setRefreshing(false);
                }
            }
        });
    }


    /**
     * Switches the progress view between content and an error view with a retry button. It does
     * nothing once onDestroy has released progress.
     */
    private void showState(boolean success, String text) {
        if (success) {
            //显示正常数据状态
            if (progress != null) {
                progress.showContent();
            }
        } else {
            if (progress != null) {
                progress.showError(text, retryClickListener);
            }
        }
    }

    /**
     * A refresh replaces the list with this day's stories. Otherwise they are appended after
     * earlier days, keeping the newest day first.
     */
    public void bindNews(boolean refresh, NewsTimeLine timeLine) {
        if (refresh) {
            adapter.setNewData(timeLine.getStories());
        } else {
            adapter.addData(timeLine.getStories());
        }
    }

    public void showBanner(NewsTimeLine timeLine) {
        List<String> imgList = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        for (TopStories stories : timeLine.getTop_stories()){
            String image = stories.getImage();
            L.debug(""+ image);
            // Empty images are replaced with "-" instead of skipped. This keeps imgList and titles
            // at one entry per top story, so banner position i still matches
            // timeLine.getTop_stories().get(i).
            if (TextUtils.isEmpty(image)) {
                image = "-";
            }
            imgList.add(image);
            titles.add(stories.getTitle());
        }
        L.debug("" + imgList.size());
        banner.setImages(imgList);
        banner.setBannerTitles(titles);
        banner.setImageLoader(new GlideImageLoader());
        banner.start();
    }

    @Override
    public void onDestroy() {
        // Releases and drops progress and adapter, so pending network callbacks see null and skip
        // UI work.
        try{
            if(progress!=null){
                progress.release();
                progress = null;
            }
            adapter = null;
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }



}
