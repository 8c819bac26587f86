/*
 * Connects HomeFragment's three view fields to the inflated layout. The constructor looks up each
 * id as a required view of the given type and assigns it to the fragment's package-visible field.
 * unbind() sets those fields to null and detaches the target.
 */
package com.quarerel.shuabaoauto.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.views.ProgressActivity;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or of
    // the wrong type.
    target.watch_recyclerView = Utils.findRequiredViewAsType(source, R.id.watch_recyclerView, "field 'watch_recyclerView'", RecyclerView.class);
    target.progressActivity = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressActivity'", ProgressActivity.class);
    target.watch_swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.watch_swiperefreshlayout, "field 'watch_swiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.watch_recyclerView = null;
    target.progressActivity = null;
    target.watch_swiperefreshlayout = null;

    this.target = null;
  }
}
