/*
 * Binds a MeFragment to its inflated layout. The constructor looks up required views by id, stores
 * them in the fragment's fields, and attaches debounced click listeners that call the fragment's
 * handler methods. Views that only carry a listener are kept in private fields so that unbind can
 * detach them later. unbind must run once after construction: it nulls the fragment's view fields,
 * removes each listener and drops the fragment reference.
 */
package com.quarerel.shuabaoauto.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.ToggleButton;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  protected T fragment;

  private View avatarView;

  private View aboutmeView;

  private View mycontentView;

  private View versionView;

  @UiThread
  public MeFragment_ViewBinding(final T fragment, View view) {
    this.fragment = fragment;

    fragment.profile_name = Utils.findRequiredViewAsType(view, R.id.profile_name, "field 'profile_name'", TextView.class);
    fragment.edit_title_tv = Utils.findRequiredViewAsType(view, R.id.edit_title_tv, "field 'edit_title_tv'", TextView.class);
    // profile_avatar is both a bound field and a click target, so it is fetched once as a plain
    // View and then cast, and that same instance gets the listener.
    View view1 = Utils.findRequiredView(view, R.id.profile_avatar, "field 'profile_avatar' and method 'add_img_linear'");
    fragment.profile_avatar =
        Utils.castView(view1, R.id.profile_avatar, "field 'profile_avatar'", SimpleDraweeView.class);
    avatarView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.add_img_linear();
      }
    });
    fragment.openReply = Utils.findRequiredViewAsType(view, R.id.openReply, "field 'openReply'", ToggleButton.class);
    fragment.openzan = Utils.findRequiredViewAsType(view, R.id.openzan, "field 'openzan'", ToggleButton.class);
    // view1 is reused for each view that only has a listener; the private field keeps the
    // reference that unbind needs.
    view1 = Utils.findRequiredView(view, R.id.aboutme, "method 'aboutme'");
    aboutmeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.aboutme();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.mycontent, "method 'mycontent'");
    mycontentView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.mycontent();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.version, "method 'version'");
    versionView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.version();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T fragment = this.fragment;
    // A null fragment means unbind has already run, so a second call fails here instead of
    // touching the cleared view fields.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

    fragment.profile_name = null;
    fragment.edit_title_tv = null;
    fragment.profile_avatar = null;
    fragment.openReply = null;
    fragment.openzan = null;

    // Removing the listeners stops the anonymous classes, which capture the fragment, from keeping
    // it reachable through the views.
    avatarView.setOnClickListener(null);
    avatarView = null;
    aboutmeView.setOnClickListener(null);
    aboutmeView = null;
    mycontentView.setOnClickListener(null);
    mycontentView = null;
    versionView.setOnClickListener(null);
    versionView = null;

    this.fragment = null;
  }
}
