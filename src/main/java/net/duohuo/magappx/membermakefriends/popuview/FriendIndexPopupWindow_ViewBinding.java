/*
 * Wires the popup's six clickable views to its handler methods. The constructor runs when
 * ButterKnife.bind is called on FriendIndexPopupWindow. It looks up each view by id in the
 * inflated content and attaches a DebouncingOnClickListener that calls the target method. Two
 * views, cancel and top, both lead to onCancel. unbind() detaches every listener and drops the
 * references. It may run only once: a second call throws.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendIndexPopupWindow_ViewBinding<T extends FriendIndexPopupWindow> implements Unbinder {
  /**
   * Null after unbind(); that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each view field keeps a reference so unbind() can clear its listener later.
   */
  private View view2131232726;

  private View view2131232728;

  private View view2131233345;

  private View view2131232571;

  private View view2131231036;

  private View view2131233018;

  @UiThread
  public FriendIndexPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.share_card, "method 'onCard'");
    view2131232726 = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a double tap does not
    // fire the callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_chat, "method 'onChat'");
    view2131232728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.word_of_command, "method 'onCommand'");
    view2131233345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommand();
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onReport'");
    view2131232571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // This id comes from the core module's R class, not the app's, but is looked up in the same
    // content view.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'onCancel'");
    view2131233018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the view fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131232726.setOnClickListener(null);
    view2131232726 = null;
    view2131232728.setOnClickListener(null);
    view2131232728 = null;
    view2131233345.setOnClickListener(null);
    view2131233345 = null;
    view2131232571.setOnClickListener(null);
    view2131232571 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;
    view2131233018.setOnClickListener(null);
    view2131233018 = null;

    this.target = null;
  }
}
