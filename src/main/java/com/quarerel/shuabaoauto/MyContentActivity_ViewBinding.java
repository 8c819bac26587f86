/*
 * Fills MyContentActivity's list, progress view and swipe layout fields from the required views
 * under a root, and throws if any id is missing or has the wrong type. unbind sets the three
 * fields back to null, and it throws if called a second time.
 */
package com.quarerel.shuabaoauto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarerel.shuabaoauto.views.ProgressActivity;

public class MyContentActivity_ViewBinding<T extends MyContentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyContentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.watch_recyclerView = Utils.findRequiredViewAsType(source, R.id.watch_recyclerView, "field 'watch_recyclerView'", RecyclerView.class);
    target.progressActivity = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressActivity'", ProgressActivity.class);
    target.watch_swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.watch_swiperefreshlayout, "field 'watch_swiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.watch_recyclerView = null;
    target.progressActivity = null;
    target.watch_swiperefreshlayout = null;

    this.target = null;
  }
}
