/*
 * Shows one news item, identified by the id, title and image intent extras, in a WebView with a
 * title bar and collect, share and comment controls. onCreate records the item in the
 * application's seeList, sets up the WebView and calls loadNews, which fetches the detail through
 * NewsApi. On success the response is turned into a NewsInfo and handed to loadNewsHtml, which
 * joins a stylesheet link with the body and loads the resulting HTML. The collected flag and the
 * application's collectedNews map, keyed by newsId, together decide the collect icon, and
 * onDestroy tears the WebView down.
 */
package com.quarerel.shuabaoauto.tempviews;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.shuabaoauto.BaseActivity;
import com.quarerel.shuabaoauto.MyApplication;
import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.api.BaseCallBackListener;
import com.quarerel.shuabaoauto.api.NewsApi;
import com.quarerel.shuabaoauto.svpdialog.SVProgressHUD;
import com.quarerel.shuabaoauto.tempviews.bean.CollectBean;
import com.quarerel.shuabaoauto.tempviews.bean.NewsInfo;
import com.quarerel.shuabaoauto.util.GsonUtil;
import com.quarerel.shuabaoauto.util.L;
import com.quarerel.shuabaoauto.views.TemplateTitle;

import io.reactivex.annotations.NonNull;

public class ZhihuWebActivity extends BaseActivity {

    @BindView(R.id.mwebview)
    WebView mWebView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.header)
    TemplateTitle header_style;

    @BindView(R.id.iv_default_btn)
    ImageView iv_default_btn;

    /**
     * Empty input only shows a prompt; non-empty input is cleared and a confirmation message is
     * shown, with no request made here.
     */
    @OnClick(R.id.send_btn)
    void send_btn() {
        if (TextUtils.isEmpty(search_key.getText().toString())) {
            showMessage("请输入内容");
        } else {
            search_key.setText("");
            showMessage("评论成功，等待审核中");
        }
    }

    /**
     * The flag, the icon and the collectedNews entry change together, because onCreate later reads
     * the map to restore the icon when the same item is opened again.
     */
    @OnClick(R.id.ll_default_btn)
    void ll_default_btn() {
        if (collected) {
            iv_default_btn.setImageResource(R.mipmap.ic_details_collectionn);
            MyApplication.getInstance().collectedNews.remove(newsId);
            collected = false;
        } else {
            iv_default_btn.setImageResource(R.mipmap.ic_details_collectionh);
            // The collectBean built in onCreate is stored, so a second put for the same id
            // replaces the first entry.
            MyApplication.getInstance().collectedNews.put(newsId,collectBean);
            collected = true;
        }
    }

    @OnClick(R.id.ll_share_btn)
    void ll_share_btn() {
        //分享文本
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        String subject = "有干货？看看这里：";
        String content = "暂时还没准备好";
        // The chooser receives subject plus content, while the clipboard below receives only
        // content.
        intent.putExtra(Intent.EXTRA_TEXT, subject + content);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "分享到"));
        // 创建剪切板内容，添加到剪切板
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(content);
    }

    @BindView(R.id.search_key)
    EditText search_key;

    private Handler handler;

    private Runnable pendingTask;

    private SVProgressHUD progressHud;

    private boolean isLoaded;

    private static final String HTML_URL = "file:///android_asset/my.html";

    /**
     * Defaults to 0 when the id extra is absent; it serves both as the request id and as the
     * collectedNews key.
     */
    private long newsId;
    private String newsTitle;
    private String newsImage;
    private CollectBean collectBean;
    /**
     * Mirrors whether collectedNews holds newsId; onCreate sets it and ll_default_btn flips it.
     */
    boolean collected = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhihu_web);
        // Binding has to follow setContentView, because the generated ViewBinding looks the views
        // up in the layout that was just set.
        ButterKnife.bind(this);
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        Intent intent = getIntent();
        newsId = intent.getLongExtra("id", 0);
        newsTitle = intent.getStringExtra("title");
        newsImage = intent.getStringExtra("image");
        header_style.setTitle(newsTitle);
        header_style.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        collectBean = new CollectBean();
        collectBean.setId(newsId);
        collectBean.setTitle(newsTitle);
        collectBean.setImage(newsImage);
        // The item is recorded before the request starts, so it is counted as seen even if loading
        // fails.
        MyApplication.getInstance().seeList.add(collectBean);
        initWebView();
        loadNews();
        // If newsId is already in the map, the filled icon is restored; otherwise the icon from
        // the layout stays.
        CollectBean cb = MyApplication.getInstance().collectedNews.get(newsId);
        if (cb != null){
            iv_default_btn.setImageResource(R.mipmap.ic_details_collectionh);
            collected = true;
        }
    }

    private void initWebView() {
        //WebView加载web资源
        WebSettings webSettings = mWebView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        // SINGLE_COLUMN lays the page out in one column the width of the view.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * Only the first entry of getCss() is used, so an empty list would throw here; the base URL is
     * null, so the stylesheet link needs an absolute href.
     */
    public void loadNewsHtml(NewsInfo newsInfo) {
        //html拼接
        String head = "<head>\n" +
                "\t<link rel=\"stylesheet\" href=\"" + newsInfo.getCss().get(0) + "\"/>\n" +
                "</head>";
        // Only the opening tag is replaced: a body of "<div class=\"headline\"><h1>T</h1></div>"
        // becomes " <h1>T</h1></div>".
        String detail = newsInfo.getBody().replace("<div class=\"headline\">", " ");
        String html = head + detail;
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }

    public void loadNews() {
        L.info("for:"+newsId);

        // The id is sent as a string, so a missing extra sends "0".
        NewsApi.getNewsDetail("" + newsId,new BaseCallBackListener() {
            String failureMessage = "获取失败";

            @Override
            public void onSuccess(Object t) {

                // The response object is turned back into JSON and then parsed as NewsInfo, so any
                // shape Gson can map onto NewsInfo fields is accepted.
                String data = GsonUtil.toJson(t);
                L.debug("成功 onSuccess ,data = \n" + data);
                super.onSuccess(data);
                NewsInfo newsInfo = GsonUtil.fromJson(data, NewsInfo.class);
                // A null result from parsing counts as a failure and shows the shared failure
                // message.
                if (newsInfo != null) {
                    onNewsLoaded(newsInfo);
                    showResult(true, "获取成功");
                } else {//获取失败
                    showResult(false, failureMessage);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                L.e(e.getMessage());
                showResult(false, failureMessage);
            }
        });
    }

    /**
     * 加载成功或失败
     *
     * @param isSuccess
     * @param msg
     */
    private void showResult(boolean isSuccess, String msg) {
        // Success and failure are reported in the same way, by showing msg.
        showMessage(msg);
    }

    /**
     * 新闻加载成功
     *
     * @param info
     */
    public void onNewsLoaded(NewsInfo info) {
        loadNewsHtml(info);
    }


    //点击返回上一页面而不是退出浏览器

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only while the WebView has history to go back to; otherwise the
        // default handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 初始化风格
     */
    private void initProgressBar() {
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_theme));

    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            try {
                // The WebView is removed from its parent before destroy(), since it should not be
                // destroyed while still attached to a window.
                ViewParent parent = mWebView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mWebView);
                }
                mWebView.stopLoading();
                //释放js与原生代码对应的引用
                mWebView.getSettings().setJavaScriptEnabled(false);
                mWebView.clearHistory();
                mWebView.clearView();
                mWebView.removeAllViews();
                mWebView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Set to null even when teardown throws, so the null check in onKeyDown then skips
                // the WebView.
                mWebView = null;
            }
        }
        // A callback is removed only when both a handler and a task have been set.
        if (handler != null && pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
