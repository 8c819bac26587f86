/*
 * Shows the user's content list, with loading, empty and content states and pull-to-refresh.
 * onCreate shows the loading state, builds the RecyclerView and its adapter, and fills the adapter
 * at once from two parallel local arrays; a delayed task then switches the screen to an empty
 * message. Each pull-to-refresh waits 1.5 s, rebuilds the same 25 items with new random like
 * counts, and stops the spinner. onDestroy clears and nulls the adapter and the progress view, and
 * the delayed tasks check those fields so they do nothing after it runs.
 */
package com.quarerel.shuabaoauto;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarerel.shuabaoauto.adapters.TempAdapter;
import com.quarerel.shuabaoauto.model.TempBean;
import com.quarerel.shuabaoauto.views.DividerItemDecoration;
import com.quarerel.shuabaoauto.views.ProgressActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/****
 * 我的内容
 */
public class MyContentActivity extends BaseActivity {

    @BindView(R.id.watch_recyclerView)
    RecyclerView watch_recyclerView;
    @BindView(R.id.progress)
    ProgressActivity progressActivity;
    @BindView(R.id.watch_swiperefreshlayout)
    SwipeRefreshLayout watch_swiperefreshlayout;
    private TempAdapter adapter;


    /**
     * Paired by index with contentTexts. loadData reads indexes 0 to 24 of both, so each array
     * needs at least 25 entries or the loop throws ArrayIndexOutOfBoundsException.
     */
    String[] imageUrls = {
            "http://pic20.nipic.com/20120414/8452833_210621468153_2.jpg",
            "http://pic2.ooopic.com/01/44/12/93b1OOOPIC45.jpg",
            "http://img03.tooopen.com/uploadfile/downs/images/20110716/sy_20110716141207496016.jpg",
            "http://www.tita.org.tw/talk/image/IMG3270.jpg",
            "http://www.36588.com.cn:8080/ImageResourceMongo/UploadedFile/dimension/big/b70c3610-8964-46fe-934d-be1cf92d034e.png",
            "https://cbu01.alicdn.com/img/ibank/2015/211/416/2328614112_1607028866.jpg",
            "http://www.guizu.com.cn/attachment/201101/5/242_12942120065444.jpg",
            "http://images.zhaoonline.com/images/2010/w01/39006012A.jpg",
            "http://tu.webps.cn/tk3295206/542738436607/img/4/TB28qXeXt0opuFjSZFxXXaDNVXa_!!2597144639.jpg",
            "http://img.ivsky.com/img/bizhi/pre/201211/27/siberia-016.jpg",
            "http://image.cnwest.com/attachement/jpg/site1/20130923/001372d8a1dc13aa25aa16.jpg",
            "http://img02.tooopen.com/images/20150617/tooopen_sy_128553424491.jpg",
            "http://img4.duitang.com/uploads/item/201305/04/20130504232818_fukjs.thumb.600_0.jpeg",
            "http://gd3.alicdn.com/bao/uploaded/i3/TB1l5WgHXXXXXX5XXXXXXXXXXXX_!!0-item_pic.jpg_400x400.jpg",
            "http://images.zhaoonline.com/images/2009/w28/26166022A.jpg",
            "http://pic27.nipic.com/20130324/4499633_224214620000_2.jpg",
            "http://tu.webps.cn/tk3295206/544393272894/img/1/TB12z5BPXXXXXXsaFXXXXXXXXXX_!!0-item_pic.jpg",
            "http://pic28.nipic.com/20130426/4499633_212902482309_2.jpg",
            "http://imgx.xiawu.com/xzimg/i4/i3/18851024485477796/T1V6hxFa0bXXXXXXXX_!!0-item_pic.jpg",
            "http://images.zhaoonline.com/images/2009/w46/29475034A.jpg",
            "http://img1.lotour.net/News/201504/2015040117520210931113_min.jpg",
            "http://upload.art.ifeng.com/2016/1020/1476950179686.jpg",
            "http://pic22.nipic.com/20120710/4499633_235208132334_2.jpg",
            "http://aiysk.com/uploads/allimg/130704/1-130F409334N18.jpg",
            "http://pic22.nipic.com/20120710/4499633_235622426350_2.jpg"
    };
    String[] contentTexts = {
            "那些年，我们一起穿过的海岸线",
            "没人能取代记忆中的你",
            "最美不过走在乡间小道",
            "巴黎铁塔，没想到我也有机会来到这里",
            "生活其实很简单",
            "城市的美",
            "一切都那么洁净",
            "老古董了吧？",
            "不忘西湖",
            "老橱窗",
            "记忆中的校园",
            "最美的旅行",
            "金陵，一个时代",
            "美国乡村",
            "我的老家",
            "期望的生活",
            "最美的礼物",
            "秋叶风",
            "青岛栈桥",
            "颐和园石桥",
            "悬崖峭壁",
            "孩子的油画",
            "梦中花海",
            "诗的世界",
            "丰收"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tempinfo);
        ButterKnife.bind(this);
        // The theme must supply an action bar; without one, getSupportActionBar returns null and
        // the next line throws.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        progressActivity.showLoading();
        // Order on start: showLoading runs, then setupAdapter calls loadData, which calls
        // showContent at once. 1200 ms later this task calls showEmpty, so the screen ends on the
        // empty message until a refresh calls showContent again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // onDestroy nulls progressActivity, so a task that fires after the activity is
                // gone does nothing.
                if (progressActivity != null)
                    progressActivity.showEmpty("你还没有发布过内容");
            }
        }, 1200);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        watch_recyclerView.setLayoutManager(manager1);
        watch_recyclerView.addItemDecoration(new DividerItemDecoration(this, R.color.white, 0.008f));
        // Must run before setAdapter because it creates the adapter; swapping the two lines would
        // pass null.
        setupAdapter();
        watch_recyclerView.setAdapter(adapter);

        watch_swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner keeps turning for these 1500 ms, until loadData calls
                // setRefreshing(false).
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // onDestroy nulls the adapter, so a reload that comes after it is skipped.
                        if (adapter != null)
                            loadData();
                    }
                }, 1500);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean b = true;
        switch (id) {
            // The up arrow enabled in onCreate arrives with this id; finishing the activity
            // returns to the previous screen.
            case android.R.id.home:
                finish();
                // 返回
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
                break;
        }

        return b;
    }

    private void setupAdapter() {
        adapter = new TempAdapter(this);
        // Both callbacks are empty, so taps and long presses on items do nothing.
        adapter.setOnItemClickListener(new TempAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View v, int postion) {
            }

            @Override
            public void onItemLongClick(View v, int pos) {
            }
        });

        // Fills the adapter before onCreate attaches it to the RecyclerView.
        loadData();
    }

    public void loadData() {

                List<TempBean> tempBeanList = new ArrayList<>();
                // The fixed bound of 25 ties this loop to the array sizes. Each item gets a new
                // Random and nextInt(1000), so likes range from 0 to 999. The signature and gender
                // are the same for every item.
                for (int i = 0; i < 25; i++) {
                    TempBean tempBean = new TempBean();
                    tempBean.setName(contentTexts[i]);
                    tempBean.setLikes(new Random().nextInt(1000));
                    tempBean.setSignature("i love you");
                    tempBean.setGender("男");
                    tempBean.setImageUrl(imageUrls[i]);
                    tempBeanList.add(tempBean);
                }
                // Requires adapter and progressActivity to be set; the refresh task checks adapter
                // first, and onDestroy nulls both.
                adapter.setData(tempBeanList);
                progressActivity.showContent();
                if (watch_swiperefreshlayout != null)
                    watch_swiperefreshlayout.setRefreshing(false);


    }


    @Override
    public void onDestroy() {

        // The catch keeps a failure during cleanup from skipping super.onDestroy, which the
        // framework requires to be called.
        try {
            // Nulling adapter is the signal the refresh task checks before it calls loadData.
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
