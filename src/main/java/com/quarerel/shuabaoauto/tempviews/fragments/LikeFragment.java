/*
 * Shows a fixed web page in a WebView, with a loading view up until the page finishes.
 * onCreateView binds the views and calls loadPage, which configures the WebView, attaches its
 * clients and starts the load. The clients keep every link inside the WebView and copy each page
 * title onto the host activity. When a page ends, they switch the progress view to content.
 * onDestroy releases progress and nulls it, so a page that finishes later skips that step.
 */
package com.quarerel.shuabaoauto.tempviews.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.fragments.BaseFragment;
import com.quarerel.shuabaoauto.tempviews.TempActivity;
import com.quarerel.shuabaoauto.views.ProgressActivity;

public class LikeFragment extends BaseFragment {

    /**
     * The page loadTrending opens each time the view is created.
     */
    String trendingUrl = "https://github.com/trending";

    @BindView(R.id.mwebview)
    WebView webView;
    @BindView(R.id.progress)
    ProgressActivity progress;

    private TempActivity activity;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless hosted by TempActivity; onReceivedTitle needs this
        // field to set the title.
        this.activity = (TempActivity) activity;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every menu item, so no options show while this fragment builds the menu.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_like_temp, container, false);
        ButterKnife.bind(this, root);

        // showLoading runs after loadTrending, but WebView callbacks are delivered later on the
        // main thread. So onPageFinished still comes after the loading view is shown.
        loadTrending();
        progress.showLoading();
        return root;
    }


    private void loadTrending() {
        loadPage(trendingUrl);
    }

    public void loadPage(String url) {
        WebSettings settings = webView.getSettings();
        // Every page loaded here runs with JavaScript on and with zoom controls and wide viewport
        // off.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                System.out.println("网页开始加载");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                System.out.println("");

                if (progress != null) {
                    progress.showContent();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same WebView. Returning true marks the link as handled,
                // so no other app opens it.
                view.loadUrl(url);

                return true;
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                super.onProgressChanged(view, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                System.out.println(""+title);
                // Each page's title becomes the host activity's title, including pages reached
                // through links.
                activity.setTitle(title);
                super.onReceivedTitle(view, title);

            }


        });



        // Starts the load; the clients above report its title and its finish.
        webView.loadUrl(url);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(progress!=null){
            progress.release();
            progress = null;
        }
    }



}
