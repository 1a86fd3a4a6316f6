/*
 * Routes clicks on panel_clearNotify, panel_setting and panel_cancel of a SystemNotifyDialog to
 * its onClick through debouncing listeners, keeping each view in a field so unbind can detach it.
 * No dialog fields are assigned, so unbind only removes listeners and nulls target; calling it
 * twice throws.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SystemNotifyDialog_ViewBinding<T extends SystemNotifyDialog> implements Unbinder {
  protected T target;

  private View view2131232266;

  private View view2131232270;

  private View view2131232264;

  @UiThread
  public SystemNotifyDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing, so the layout must contain
    // all three panels.
    view = Utils.findRequiredView(source, R.id.panel_clearNotify, "method 'onClick'");
    view2131232266 = view;
    // All three listeners call the same onClick, which chooses the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_setting, "method 'onClick'");
    view2131232270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_cancel, "method 'onClick'");
    view2131232264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Null target means bindings were already cleared; the exception prevents calling methods on
    // null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131232266.setOnClickListener(null);
    view2131232266 = null;
    view2131232270.setOnClickListener(null);
    view2131232270 = null;
    view2131232264.setOnClickListener(null);
    view2131232264 = null;

    this.target = null;
  }
}
