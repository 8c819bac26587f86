/*
 * Binds the header view of an AboutActivity into its header_style field when constructed, and
 * clears that field on unbind. target holds the activity between the two calls, and unbind clears
 * it first, so a second unbind throws instead of running twice.
 */
package com.quarerel.shuabaoauto.tempviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.views.TemplateTitle;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.header_style = Utils.findRequiredViewAsType(source, R.id.header, "field 'header_style'", TemplateTitle.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_style = null;
  }
}
