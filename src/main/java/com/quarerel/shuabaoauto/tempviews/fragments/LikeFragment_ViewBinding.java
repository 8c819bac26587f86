/*
 * Binds LikeFragment's WebView and progress fields by id from the inflated root, failing on a
 * missing or wrongly typed view. unbind nulls both fields.
 */
package com.quarerel.shuabaoauto.tempviews.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.views.ProgressActivity;

public class LikeFragment_ViewBinding<T extends LikeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LikeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.mwebview, "field 'webView'", WebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressActivity.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.progress = null;

    this.target = null;
  }
}
