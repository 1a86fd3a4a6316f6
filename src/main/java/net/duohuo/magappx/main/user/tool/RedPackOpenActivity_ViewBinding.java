/*
 * Connects the layout's views to RedPackOpenActivity. The constructor looks up each required view
 * in source, casts it to its field's type and assigns it to target. It also attaches click
 * listeners that forward to the activity's handlers, and keeps each clickable view in a field so
 * unbind can detach its listener later. unbind clears the activity's view fields, the listeners
 * and then target itself, so a second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.user.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class RedPackOpenActivity_ViewBinding<T extends RedPackOpenActivity> implements Unbinder {
  protected T target;

  private View view2131231257;

  private View view2131231203;

  private View view2131231350;

  private View view2131230999;

  private View view2131232208;

  @UiThread
  public RedPackOpenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has the wrong type, and it
    // uses the quoted description in the message.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", SimpleDraweeView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.subtitleV = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    // box is both a field and a click target; its listener, like the close button's, calls onClose
    // with the clicked view, so tapping either one finishes the activity.
    view = Utils.findRequiredView(source, R.id.box, "field 'box' and method 'onClose'");
    target.box = Utils.castView(view, R.id.box, "field 'box'", RelativeLayout.class);
    view2131230999 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, which keeps a quick double tap from
    // firing the same handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'onClick'");
    target.openV = view;
    view2131232208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument onClick starts the claim request; the container below maps to the
        // overload that takes a View.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail, "field 'detailV' and method 'toDetail'");
    target.detailV = Utils.castView(view, R.id.detail, "field 'detailV'", TextView.class);
    view2131231350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
    // container has no field; it is looked up only to attach the empty onClick(View) handler.
    view = Utils.findRequiredView(source, R.id.container, "method 'onClick'");
    view2131231257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;
    target.subtitleV = null;
    target.desV = null;
    target.box = null;
    target.openV = null;
    target.detailV = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    view2131231257.setOnClickListener(null);
    view2131231257 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131231350.setOnClickListener(null);
    view2131231350 = null;
    view2131230999.setOnClickListener(null);
    view2131230999 = null;
    view2131232208.setOnClickListener(null);
    view2131232208 = null;

    this.target = null;
  }
}
