/*
 * Connects a SystemRemindDialog's panel_clearNotify view to its onClick through a debouncing
 * listener and keeps the view in view2131232266 so unbind can detach it. unbind nulls target, so
 * it works only once.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SystemRemindDialog_ViewBinding<T extends SystemRemindDialog> implements Unbinder {
  protected T target;

  private View view2131232266;

  @UiThread
  public SystemRemindDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the layout has no panel_clearNotify, failing at
    // construction.
    view = Utils.findRequiredView(source, R.id.panel_clearNotify, "method 'onClick'");
    view2131232266 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener lets go of the anonymous class that holds target.
    view2131232266.setOnClickListener(null);
    view2131232266 = null;

    this.target = null;
  }
}
