/*
 * Connects LikeFragment's three view fields to the inflated layout. The constructor looks up each
 * id as a required view of the given type and assigns it to the fragment. unbind() sets them to
 * null and detaches the target.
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

public class LikeFragment_ViewBinding<T extends LikeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LikeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type raises an error that names this field.
    target.rankRecyclerView = Utils.findRequiredViewAsType(source, R.id.rank_recyclerView, "field 'rankRecyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressActivity.class);
    target.rank_swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.rank_swiperefreshlayout, "field 'rank_swiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rankRecyclerView = null;
    target.progress = null;
    target.rank_swiperefreshlayout = null;

    this.target = null;
  }
}
