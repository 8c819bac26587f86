/*
 * A FrameLayout whose children are a screen's content. showLoading, showEmpty and showError hide
 * those children and show one shared state panel, which is built on first use and added as an
 * extra child; showContent reverses this. The arguments decide which parts of the panel appear:
 * loading shows the spinner, a text shows the text, and a retry listener shows the button. release
 * removes the panel, and the next show call builds it again.
 */
package com.quarerel.shuabaoauto.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps the content of a screen and shows instead of it a loading, empty or error state.
 */
public class ProgressActivity extends FrameLayout {

    private LinearLayout stateView;
    private ProgressBar progressBar;
    private TextView stateText;
    private Button retryButton;

    public ProgressActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        showState(true, null, null);
    }

    public void showEmpty(String text) {
        showState(false, text, null);
    }

    public void showError(String text, OnClickListener retryListener) {
        showState(false, text, retryListener);
    }

    /**
     * If no state has been shown yet, the panel does not exist, and this only makes all children
     * visible.
     */
    public void showContent() {
        setContentVisibility(VISIBLE);
        if (stateView != null) {
            stateView.setVisibility(GONE);
        }
    }

    public void release() {
        if (stateView != null) {
            // The retry listener is detached before the panel is dropped, so the button holds no
            // reference to the caller.
            retryButton.setOnClickListener(null);
            removeView(stateView);
            stateView = null;
        }
    }

    private void showState(boolean loading, String text, OnClickListener retryListener) {
        // The panel is built only once; every later call reuses the same three views.
        if (stateView == null) {
            stateView = new LinearLayout(getContext());
            stateView.setOrientation(LinearLayout.VERTICAL);
            stateView.setGravity(Gravity.CENTER);
            progressBar = new ProgressBar(getContext());
            stateText = new TextView(getContext());
            retryButton = new Button(getContext());
            retryButton.setText("重试");
            stateView.addView(progressBar);
            stateView.addView(stateText);
            stateView.addView(retryButton);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The content is hidden before the panel is shown. setContentVisibility skips the panel,
        // so the panel is not hidden along with the content.
        setContentVisibility(GONE);
        stateView.setVisibility(VISIBLE);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        stateText.setText(text);
        // showLoading passes a null text, which hides the text view.
        stateText.setVisibility(text == null ? GONE : VISIBLE);
        // A null listener both clears any earlier retry action and hides the button, so calling
        // showEmpty after showError leaves no old retry behind.
        retryButton.setOnClickListener(retryListener);
        retryButton.setVisibility(retryListener == null ? GONE : VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Compares by reference, so every child other than the panel counts as content,
            // whatever the layout contains.
            if (child != stateView) {
                child.setVisibility(visibility);
            }
        }
    }
}
