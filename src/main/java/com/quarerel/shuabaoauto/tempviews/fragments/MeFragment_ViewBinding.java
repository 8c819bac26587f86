/*
 * Connects a MeFragment to its inflated layout. The constructor finds the avatar and name views,
 * stores them in the fragment's fields, and hooks seven clickable views to fragment methods of the
 * same names. Each clickable view is also kept here so unbind can detach its listener. A missing
 * id makes the constructor throw, naming the field or method that needed it. unbind clears
 * everything, and a second call throws.
 */
package com.quarerel.shuabaoauto.tempviews.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.shuabaoauto.R;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * target becomes null after unbind, and unbind uses that to refuse a second call.
   */
  protected T target;

  private View meCollectView;

  private View seeView;

  private View aboutmeView;

  private View settingView;

  private View versionView;

  private View cleanlajiView;

  private View addImgLinearView;

  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's type, so a layout with another kind of view
    // under profile_avatar fails here rather than at first use.
    target.profile_avatar = Utils.findRequiredViewAsType(source, R.id.profile_avatar, "field 'profile_avatar'", SimpleDraweeView.class);
    target.profile_name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profile_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_collect, "method 'me_collect'");
    meCollectView = view;
    // DebouncingOnClickListener ignores clicks until the main looper has run once after a click. A
    // double tap therefore calls me_collect only once, and a click on any of these views briefly
    // blocks all the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.me_collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.see, "method 'see'");
    seeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.see();
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutme, "method 'aboutme'");
    aboutmeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aboutme();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'setting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.version, "method 'version'");
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.version();
      }
    });
    view = Utils.findRequiredView(source, R.id.cleanlaji, "method 'cleanlaji'");
    cleanlajiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cleanlaji();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_img_linear, "method 'add_img_linear'");
    addImgLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add_img_linear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.profile_avatar = null;
    target.profile_name = null;

    // Each listener is removed along with the reference, so a view that outlives the binding no
    // longer calls into the fragment.
    meCollectView.setOnClickListener(null);
    meCollectView = null;
    seeView.setOnClickListener(null);
    seeView = null;
    aboutmeView.setOnClickListener(null);
    aboutmeView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    cleanlajiView.setOnClickListener(null);
    cleanlajiView = null;
    addImgLinearView.setOnClickListener(null);
    addImgLinearView = null;

    // Cleared last, which marks the binding as used up.
    this.target = null;
  }
}
