/*
 * Connects StoreDataView to its row layout. The constructor fills the title and content text
 * fields and sends taps on the layout view to click. unbind clears those fields and detaches the
 * listener.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class StoreDataView_ViewBinding<T extends StoreDataView> implements Unbinder {
  protected T target;

  private View layoutView;

  @UiThread
  public StoreDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    View view;
    // This view only gets the click handler and is never stored on the target, so it is kept here
    // for unbind to reach.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.layout, "method 'click'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.contentV = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
