/*
 * Uses Butter Knife helpers to fill five ZhihuWebActivity view fields and to route clicks on three
 * views to send_btn, ll_default_btn and ll_share_btn. It is created from ButterKnife.bind in the
 * activity's onCreate, after the layout has been set. unbind clears the fields and the listeners,
 * and a second call throws because target is cleared at its end.
 */
package com.quarerel.shuabaoauto.tempviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.views.TemplateTitle;

public class ZhihuWebActivity_ViewBinding<T extends ZhihuWebActivity> implements Unbinder {
  protected T target;

  /**
   * These three views are held only so that unbind can remove their click listeners.
   */
  private View sendBtnView;

  private View defaultBtnView;

  private View shareBtnView;

  @UiThread
  public ZhihuWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw, and the quoted description
    // names the field in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mwebview, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.header_style = Utils.findRequiredViewAsType(source, R.id.header, "field 'header_style'", TemplateTitle.class);
    target.iv_default_btn = Utils.findRequiredViewAsType(source, R.id.iv_default_btn, "field 'iv_default_btn'", ImageView.class);
    target.search_key = Utils.findRequiredViewAsType(source, R.id.search_key, "field 'search_key'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'send_btn'");
    sendBtnView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one finishes,
    // which keeps a double tap from running send_btn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.send_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_default_btn, "method 'll_default_btn'");
    defaultBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_default_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_btn, "method 'll_share_btn'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_share_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.progressBar = null;
    target.header_style = null;
    target.iv_default_btn = null;
    target.search_key = null;

    // Removing the listeners drops their captured reference to the activity.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    defaultBtnView.setOnClickListener(null);
    defaultBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;

    this.target = null;
  }
}
