/*
 * Connects RedPacketPopupWindow's thirteen view fields and its click handlers to the views in its
 * content view. The constructor looks up each required view, casts it where the field type needs
 * it, and attaches debounced click listeners to six views: open, unopenlayout, openlayout, record,
 * detail and layout. Those six views are also kept here, so unbind can remove their listeners
 * after clearing the target's fields. A second unbind throws.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RedPacketPopupWindow_ViewBinding<T extends RedPacketPopupWindow> implements Unbinder {
  protected T target;

  /**
   * These six fields hold the views that have click listeners, for unbind to detach.
   */
  private View view2131232208;

  private View view2131233168;

  private View view2131232214;

  private View view2131232528;

  private View view2131231350;

  private View view2131231872;

  @UiThread
  public RedPacketPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // openV is declared as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'onClick'");
    target.openV = view;
    view2131232208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // open calls the no-argument onClick; the two layouts below call the overload that takes a
        // View.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.unopenlayout, "field 'unopenLayoutV' and method 'onClick'");
    target.unopenLayoutV = view;
    view2131233168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openlayout, "field 'openLayoutV' and method 'onClick'");
    target.openLayoutV = view;
    view2131232214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for fields that have no
    // handler and so are not kept here.
    target.explainV = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explainV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record, "field 'recordV' and method 'toRecord'");
    target.recordV = Utils.castView(view, R.id.record, "field 'recordV'", TextView.class);
    view2131232528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecord();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.typeV = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeV'", ImageView.class);
    target.moneylayoutV = Utils.findRequiredView(source, R.id.moneylayout, "field 'moneylayoutV'");
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.statusV = Utils.findRequiredView(source, R.id.status, "field 'statusV'");
    // The end id comes from the core module's R class, not the app's.
    target.endV = Utils.findRequiredView(source, net.duohuo.core.R.id.end, "field 'endV'");
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    // detail and layout are bound only to methods; the target has no fields for them.
    view = Utils.findRequiredView(source, R.id.detail, "method 'toDetail'");
    view2131231350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClosed'");
    view2131231872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosed(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.openV = null;
    target.unopenLayoutV = null;
    target.openLayoutV = null;
    target.explainV = null;
    target.recordV = null;
    target.headV = null;
    target.nameV = null;
    target.typeV = null;
    target.moneylayoutV = null;
    target.money = null;
    target.statusV = null;
    target.endV = null;
    target.desV = null;

    // Each kept view loses its click listener before the reference is dropped.
    view2131232208.setOnClickListener(null);
    view2131232208 = null;
    view2131233168.setOnClickListener(null);
    view2131233168 = null;
    view2131232214.setOnClickListener(null);
    view2131232214 = null;
    view2131232528.setOnClickListener(null);
    view2131232528 = null;
    view2131231350.setOnClickListener(null);
    view2131231350 = null;
    view2131231872.setOnClickListener(null);
    view2131231872 = null;

    // Clearing target is what makes a later unbind call fail.
    this.target = null;
  }
}
