/*
 * Connects a LabelSearchUserDataView to its layout. The constructor looks up the required views
 * under source, stores them in the target's fields, and adds debounced click listeners that
 * forward the follow and row taps to followClick and itemClick. unbind reverses this: it nulls the
 * fields, removes both listeners and drops the target, so a second call to unbind throws
 * IllegalStateException.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class LabelSearchUserDataView_ViewBinding<T extends LabelSearchUserDataView> implements Unbinder {
  protected T target;

  /**
   * Keeps the follow view so unbind can remove its listener.
   */
  private View view2131231505;

  private View view2131231795;

  @UiThread
  public LabelSearchUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.signV = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signV'", TextView.class);
    // The follow view is both a field and a click source, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.follow, "field 'followV' and method 'followClick'");
    target.followV = Utils.castView(view, R.id.follow, "field 'followV'", TextView.class);
    view2131231505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followClick();
      }
    });
    // The row view is only a click source and has no field on the target.
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    view2131231795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against calling unbind twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.signV = null;
    target.followV = null;

    view2131231505.setOnClickListener(null);
    view2131231505 = null;
    view2131231795.setOnClickListener(null);
    view2131231795 = null;

    this.target = null;
  }
}
