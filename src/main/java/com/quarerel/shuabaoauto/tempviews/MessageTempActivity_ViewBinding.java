/*
 * Binds three view fields of a MessageTempActivity and routes clicks on the send button to its
 * send_btn method. The button is kept in sendBtnView so that unbind can detach the listener.
 * unbind drops target, nulls the fields and the stored button, and throws if it is called a second
 * time.
 */
package com.quarerel.shuabaoauto.tempviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.views.TemplateTitle;

public class MessageTempActivity_ViewBinding<T extends MessageTempActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the click listener, which captures target.
   */
  private View sendBtnView;

  @UiThread
  public MessageTempActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.user_content = Utils.findRequiredViewAsType(source, R.id.user_content, "field 'user_content'", LinearLayout.class);
    target.header_style = Utils.findRequiredViewAsType(source, R.id.header, "field 'header_style'", TemplateTitle.class);
    target.search_key = Utils.findRequiredViewAsType(source, R.id.search_key, "field 'search_key'", EditText.class);
    // The button is looked up by id without a type cast, since only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'send_btn'");
    sendBtnView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being debounced, so rapid taps call send_btn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send_btn();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_content = null;
    target.header_style = null;
    target.search_key = null;

    // Removing the listener stops the anonymous class from keeping the unbound activity reachable
    // through the view.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
