/*
 * Shows a vertical list of CollectBean items taken from the application singleton, and opens a
 * ZhihuWebActivity for an item when a child view in its row is tapped. onCreate binds the views,
 * makes the header's return button finish, sets up a disabled pull-to-refresh and attaches a
 * CollectTempAdapter. It then picks the data source: the values of collectedNews when the
 * launching intent carries a "flag" extra, otherwise seeList. A list with no items switches the
 * progress view to its empty state.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectTempActivity extends AppCompatActivity {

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
        setContentView(R.layout.activity_collect_temp);
        ButterKnife.bind(this);
        // Only whether this extra is present matters; its text is never read, so any non-null
        // value selects the collected map.
        String flag = getIntent().getStringExtra("flag");
        header_style.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshlayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        refreshlayout.setColorSchemeResources(android.R.color.holo_blue_light);
        // Pull-to-refresh is switched off and its listener does nothing, so the colors set above
        // only show if it is enabled elsewhere.
        refreshlayout.setEnabled(false);
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });

        rlContentLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created without data; the real list is supplied later through setNewData,
        // once the listeners are in place.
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
                // position indexes the adapter's current data, which is the datas list set below,
                // so the tapped row maps to that bean's id, title and image.
                CollectBean newsBean = CollectTempActivity.this.adapter.getData().get(position);
                openWebPage(newsBean.getId(), newsBean.getTitle(), newsBean.getImage());
            }
        });

        List<CollectBean> datas;
        if(flag != null){
            datas = new ArrayList<>();
            // Copies only the map's values, in the map's own iteration order; the Long keys are
            // dropped.
            for (Map.Entry<Long, CollectBean> entry : MyApplication.getInstance().collectedNews.entrySet()) {
                datas.add(entry.getValue());
            }
        }else{
            // datas is the singleton's seeList object itself, not a copy made here.
            datas = MyApplication.getInstance().seeList;
        }
        adapter.setNewData(datas);

        // A zero-size list, from either source, makes the progress view show its empty state with
        // the text 空空如也.
        if(datas.size() == 0){
            progress.showEmpty("空空如也");
        }
    }

    /**
     * Passes the bean's fields as extras under "id", "title" and "image". A Long argument resolves
     * to the Serializable overload of putExtra.
     */
    void openWebPage(Long id, String title, String imageUrl){
        Intent intent = new Intent(this, ZhihuWebActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("image", imageUrl);
        startActivity(intent);
    }
}
