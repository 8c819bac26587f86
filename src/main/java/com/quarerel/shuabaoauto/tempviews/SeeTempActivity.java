/*
 * Lists the CollectBean items in the application singleton's seeList and opens a ZhihuWebActivity
 * for the tapped row's item. onCreate binds the views, makes the header's return button finish,
 * sets up a disabled pull-to-refresh and a vertical CollectTempAdapter, hands that adapter
 * seeList, and shows an empty-state message when the list has no items.
 */
package com.quarerel.shuabaoauto.tempviews;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarerel.shuabaoauto.MyApplication;
import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.adapters.CollectTempAdapter;
import com.quarerel.shuabaoauto.tempviews.bean.CollectBean;
import com.quarerel.shuabaoauto.util.L;
import com.quarerel.shuabaoauto.views.ProgressActivity;
import com.quarerel.shuabaoauto.views.TemplateTitle;

import java.util.List;

public class SeeTempActivity extends AppCompatActivity {

    @BindView(R.id.header)
    TemplateTitle header_style;

    @BindView(R.id.watch_recyclerView)
    RecyclerView rlContentLayout;

    @BindView(R.id.watch_swiperefreshlayout)
    SwipeRefreshLayout refreshlayout;

    @BindView(R.id.progress)
    ProgressActivity progress;

    private CollectTempAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_temp);
        ButterKnife.bind(this);
        header_style.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshlayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        refreshlayout.setColorSchemeResources(android.R.color.holo_blue_light);
        // Pull-to-refresh is disabled and its listener is empty, so the color settings only matter
        // if refresh is enabled elsewhere.
        refreshlayout.setEnabled(false);
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });

        rlContentLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created without data; seeList arrives through setNewData after the
        // listeners are set.
        adapter = new CollectTempAdapter(null);
        adapter.bindToRecyclerView(rlContentLayout);
        adapter.setEnableLoadMore(true);

        adapter.loadMoreComplete();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                L.log("dianji :" + position);
                // Only child-view clicks open a page; plain row clicks do nothing. position
                // indexes the adapter's data, here seeList, and the bean's id, title and image go
                // to openWebPage.
                CollectBean newsBean = SeeTempActivity.this.adapter.getData().get(position);
                openWebPage(newsBean.getId(), newsBean.getTitle(), newsBean.getImage());
            }
        });

        // datas is the singleton's list object itself, so the adapter and seeList share one list.
        List<CollectBean> datas = MyApplication.getInstance().seeList;
        adapter.setNewData(datas);

        // The list is still set on the adapter first. A zero-size list then switches the progress
        // view to its empty state with the text 空空如也.
        if(datas.size() == 0){
            progress.showEmpty("空空如也");
        }
    }

    /**
     * Puts the bean's fields under the extras "id", "title" and "image". A Long resolves to the
     * Serializable overload of putExtra.
     */
    void openWebPage(Long id, String title, String imageUrl){
        Intent intent = new Intent(this, ZhihuWebActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("image", imageUrl);
        startActivity(intent);
    }
}
