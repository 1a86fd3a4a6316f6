/*
 * Connects a RedPackDataView to its layout. The constructor looks up the text and image views
 * under source, assigns them to the target, and forwards debounced taps on the layout view to
 * onClick. unbind nulls those fields, removes the listener and drops the target; a second call to
 * unbind throws IllegalStateException.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class RedPackDataView_ViewBinding<T extends RedPackDataView> implements Unbinder {
  protected T target;

  /**
   * Keeps the layout view so unbind can remove its listener.
   */
  private View view2131231872;

  @UiThread
  public RedPackDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textV = Utils.findRequiredViewAsType(source, R.id.text, "field 'textV'", TextView.class);
    target.imgV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.img, "field 'imgV'", ImageView.class);
    // The layout view is only a click source and has no field on the target.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.layout, "method 'onClick'");
    view2131231872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against calling unbind twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textV = null;
    target.imgV = null;

    view2131231872.setOnClickListener(null);
    view2131231872 = null;

    this.target = null;
  }
}
