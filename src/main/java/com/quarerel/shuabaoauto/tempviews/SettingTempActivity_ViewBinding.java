/*
 * Binds the two toggle buttons and the header of a SettingTempActivity from the source view by id
 * and type, and nulls them on unbind. Because target is cleared first, a second unbind throws
 * instead of running again.
 */
package com.quarerel.shuabaoauto.tempviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.ToggleButton;
import com.quarerel.shuabaoauto.views.TemplateTitle;

public class SettingTempActivity_ViewBinding<T extends SettingTempActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SettingTempActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the helper's error message when the id is missing or the
    // view has another type.
    target.openReply = Utils.findRequiredViewAsType(source, R.id.openReply, "field 'openReply'", ToggleButton.class);
    target.openzan = Utils.findRequiredViewAsType(source, R.id.openzan, "field 'openzan'", ToggleButton.class);
    target.header_style = Utils.findRequiredViewAsType(source, R.id.header, "field 'header_style'", TemplateTitle.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openReply = null;
    target.openzan = null;
    target.header_style = null;
  }
}
