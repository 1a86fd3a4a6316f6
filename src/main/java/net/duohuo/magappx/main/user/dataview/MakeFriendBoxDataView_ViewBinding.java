/*
 * Connects a MakeFriendBoxDataView to its layout. The constructor looks up the title, description,
 * charm and avatar views under source, assigns them to the target, and forwards debounced taps on
 * the greet view to onGreet. unbind nulls those fields, removes the greet listener and drops the
 * target; a second call to unbind throws IllegalStateException.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class MakeFriendBoxDataView_ViewBinding<T extends MakeFriendBoxDataView> implements Unbinder {
  protected T target;

  /**
   * Keeps the greet view so unbind can remove its listener.
   */
  private View view2131231604;

  @UiThread
  public MakeFriendBoxDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title id comes from the core R class imported at the top, while the other ids are
    // spelled out with the app's R. The two classes differ, so each id here must match the one
    // named in the target's annotation.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.open_making_friends, "field 'desV'", TextView.class);
    target.charmV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.charm_vlaue, "field 'charmV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head, "field 'headV'", FrescoImageView.class);
    // The greet view is only a click source. The tapped view p0 is passed on to onGreet.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.greet, "method 'onGreet'");
    view2131231604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGreet(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against calling unbind twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.desV = null;
    target.charmV = null;
    target.headV = null;

    view2131231604.setOnClickListener(null);
    view2131231604 = null;

    this.target = null;
  }
}
