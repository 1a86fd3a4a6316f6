/*
 * Wires a UserAuthenticationDataView to its inflated layout. The constructor looks up five views
 * by id and stores them in the target's fields. It attaches debounced click listeners that forward
 * to changeClick and itemClick, and resolves five colours against the context's theme into the
 * target. unbind undoes the view and listener work and works only once: a second call finds target
 * null and throws IllegalStateException.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserAuthenticationDataView_ViewBinding<T extends UserAuthenticationDataView> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener from the change view.
   */
  private View view2131231058;

  private View view2131231795;

  @UiThread
  public UserAuthenticationDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.stateV = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateV'", TextView.class);
    target.signV = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signV'", TextView.class);
    // The change view is fetched once, untyped, so the same instance serves both the changeV field
    // (after the cast to TextView) and the click listener.
    view = Utils.findRequiredView(source, R.id.change, "field 'changeV' and method 'changeClick'");
    target.changeV = Utils.castView(view, R.id.change, "field 'changeV'", TextView.class);
    view2131231058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClick();
      }
    });
    // The item view gets no field on the target; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    view2131231795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // Colours are resolved with the source view's context theme, so they follow whatever theme
    // that context carries.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.red = Utils.getColor(res, theme, R.color.red);
    target.blue = Utils.getColor(res, theme, R.color.blue);
    target.green = Utils.getColor(res, theme, R.color.green);
    target.yellow = Utils.getColor(res, theme, R.color.yellow);
    target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.nameV = null;
    target.stateV = null;
    target.signV = null;
    target.changeV = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // target once unbind returns.
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
    view2131231795.setOnClickListener(null);
    view2131231795 = null;

    this.target = null;
  }
}
