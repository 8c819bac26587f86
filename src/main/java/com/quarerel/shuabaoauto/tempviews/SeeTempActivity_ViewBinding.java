/*
 * Fills the header, list, progress view and refresh layout fields of a SeeTempActivity from the
 * source view by id and expected type, and nulls them on unbind. unbind clears target before the
 * fields, so calling it again throws instead of running twice.
 */
package com.quarerel.shuabaoauto.tempviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.views.ProgressActivity;
import com.quarerel.shuabaoauto.views.TemplateTitle;

public class SeeTempActivity_ViewBinding<T extends SeeTempActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SeeTempActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the target field in the helper's error message if the view is missing
    // or of another type.
    target.header_style = Utils.findRequiredViewAsType(source, R.id.header, "field 'header_style'", TemplateTitle.class);
    target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.watch_recyclerView, "field 'rlContentLayout'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressActivity.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.watch_swiperefreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_style = null;
    target.rlContentLayout = null;
    target.progress = null;
    target.refreshlayout = null;
  }
}
