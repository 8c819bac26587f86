/*
 * Wires MeActivity's bound fields and click methods to views found under a given root, and later
 * undoes that. The constructor looks each id up with ButterKnife's required lookups, which throw
 * if a view is missing or has the wrong type. It keeps the three clickable views so that unbind
 * can remove their listeners. unbind clears every field and may run only once.
 */
package com.quarerel.shuabaoauto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class MeActivity_ViewBinding<T extends MeActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener; none of the target's fields point to these views.
   */
  private View viewAboutme;

  private View viewMycontent;

  private View viewVersion;

  @UiThread
  public MeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.profile_name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profile_name'", TextView.class);
    target.edit_title_tv = Utils.findRequiredViewAsType(source, R.id.edit_title_tv, "field 'edit_title_tv'", TextView.class);
    target.profile_avatar = Utils.findRequiredViewAsType(source, R.id.profile_avatar, "field 'profile_avatar'", SimpleDraweeView.class);
    target.openReply = Utils.findRequiredViewAsType(source, R.id.openReply, "field 'openReply'", ToggleButton.class);
    target.openzan = Utils.findRequiredViewAsType(source, R.id.openzan, "field 'openzan'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.aboutme, "method 'aboutme'");
    viewAboutme = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // handled, so a double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutme();
      }
    });
    view = Utils.findRequiredView(source, R.id.mycontent, "method 'mycontent'");
    viewMycontent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mycontent();
      }
    });
    view = Utils.findRequiredView(source, R.id.version, "method 'version'");
    viewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.version();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.profile_name = null;
    target.edit_title_tv = null;
    target.profile_avatar = null;
    target.openReply = null;
    target.openzan = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
    viewAboutme.setOnClickListener(null);
    viewAboutme = null;
    viewMycontent.setOnClickListener(null);
    viewMycontent = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;

    this.target = null;
  }
}
