/*
 * Binds PushPopupWindow's boxV field and sends clicks on R.id.open to openAndCloseClick, passing
 * the clicked view. unbind clears the field, removes the click listener and drops the target; a
 * second unbind throws.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PushPopupWindow_ViewBinding<T extends PushPopupWindow> implements Unbinder {
  protected T target;

  /**
   * The open view is kept so unbind can remove its click listener.
   */
  private View view2131232208;

  @UiThread
  public PushPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.boxV = Utils.findRequiredView(source, R.id.box, "field 'boxV'");
    // open has no field in the target; it is looked up only to attach the handler.
    view = Utils.findRequiredView(source, R.id.open, "method 'openAndCloseClick'");
    view2131232208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so its getId() is R.id.open.
        target.openAndCloseClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.boxV = null;

    view2131232208.setOnClickListener(null);
    view2131232208 = null;

    this.target = null;
  }
}
