/*
 * Binds HomeFragment's three view fields by id from the inflated root and clears them again on
 * unbind.
 */
package com.quarerel.shuabaoauto.tempviews.fragments;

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
  /**
   * Null after unbind, which is how a second unbind call is detected and rejected with
   * IllegalStateException.
   */
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or a wrong type fails here with a message naming the
    // field, instead of leaving the field null.
    target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.watch_recyclerView, "field 'rlContentLayout'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressActivity.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.watch_swiperefreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulled so the fragment holds no views after unbind; code that touches these fields
    // afterwards must check for null.
    target.rlContentLayout = null;
    target.progress = null;
    target.refreshlayout = null;

    this.target = null;
  }
}
