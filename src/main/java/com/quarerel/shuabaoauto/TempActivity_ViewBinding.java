/*
 * Sets TempActivity's content frame and bottom navigation fields from required views under a root,
 * and throws if either is missing or of the wrong type. unbind nulls both fields, and it throws if
 * the bindings were already cleared.
 */
package com.quarerel.shuabaoauto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TempActivity_ViewBinding<T extends TempActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TempActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content = null;
    target.bottomNavigationView = null;

    // Clearing target is what the check above uses to detect a repeated unbind.
    this.target = null;
  }
}
