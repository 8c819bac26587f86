/*
 * Uses Butter Knife helpers to fill a TempActivity's view fields from its layout and to send
 * clicks on four views to its home, oneonone_rippleView, shopping and me methods. The constructor
 * looks up every view in the source view and keeps the four clickable ones in private fields so
 * that unbind can detach their listeners later. unbind undoes all of this and works once per
 * binding; a second call throws because target is cleared at its end.
 */
package com.quarerel.shuabaoauto.tempviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.views.TemplateTitle;

public class TempActivity_ViewBinding<T extends TempActivity> implements Unbinder {
  protected T target;

  /**
   * These four views are held only so that unbind can remove the listeners set on them.
   */
  private View homeView;

  private View oneononeRippleView;

  private View shoppingView;

  private View meView;

  @UiThread
  public TempActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw, and the quoted description
    // names the field in that error.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.home_img = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'home_img'", ImageView.class);
    target.home_tv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'home_tv'", TextView.class);
    target.class_img = Utils.findRequiredViewAsType(source, R.id.class_img, "field 'class_img'", ImageView.class);
    target.class_tv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'class_tv'", TextView.class);
    target.shopping_img = Utils.findRequiredViewAsType(source, R.id.shopping_img, "field 'shopping_img'", ImageView.class);
    target.shopping_tv = Utils.findRequiredViewAsType(source, R.id.shopping_tv, "field 'shopping_tv'", TextView.class);
    target.me_img = Utils.findRequiredViewAsType(source, R.id.me_img, "field 'me_img'", ImageView.class);
    target.me_tv = Utils.findRequiredViewAsType(source, R.id.me_tv, "field 'me_tv'", TextView.class);
    // The layout id is header, but the field it fills is header_style.
    target.header_style = Utils.findRequiredViewAsType(source, R.id.header, "field 'header_style'", TemplateTitle.class);
    view = Utils.findRequiredView(source, R.id.home, "method 'home'");
    homeView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous click is
    // finished, so a quick double tap calls home() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.home();
      }
    });
    // The same lookup, store and listener pattern repeats for each clickable view, with the stored
    // field matching the method it triggers.
    view = Utils.findRequiredView(source, R.id.oneonone_rippleView, "method 'oneonone_rippleView'");
    oneononeRippleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oneonone_rippleView();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping, "method 'shopping'");
    shoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shopping();
      }
    });
    view = Utils.findRequiredView(source, R.id.me, "method 'me'");
    meView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.me();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content = null;
    target.home_img = null;
    target.home_tv = null;
    target.class_img = null;
    target.class_tv = null;
    target.shopping_img = null;
    target.shopping_tv = null;
    target.me_img = null;
    target.me_tv = null;
    target.header_style = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable.
    homeView.setOnClickListener(null);
    homeView = null;
    oneononeRippleView.setOnClickListener(null);
    oneononeRippleView = null;
    shoppingView.setOnClickListener(null);
    shoppingView = null;
    meView.setOnClickListener(null);
    meView = null;

    // Clearing target last is what makes a second unbind call fail instead of running again.
    this.target = null;
  }
}
