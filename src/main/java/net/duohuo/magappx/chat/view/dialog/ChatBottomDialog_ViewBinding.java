/*
 * Connects a ChatBottomDialog to its inflated layout. The constructor looks up each required view
 * under source, stores it in the matching dialog field, and sends clicks from six panels to the
 * dialog's onClick; unbind undoes all of that. The view2131232267-style fields keep the clickable
 * views so unbind can detach their listeners, including panel_report, which has no dialog field.
 * The constructor runs once before unbind, and unbind can run only once, because a second call
 * finds target null and throws.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatBottomDialog_ViewBinding<T extends ChatBottomDialog> implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  private View view2131232267;

  private View view2131232265;

  private View view2131232263;

  private View view2131232264;

  private View view2131232268;

  private View view2131232269;

  @UiThread
  public ChatBottomDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each lookup. findRequiredView throws IllegalStateException, naming the field in
    // its message, if the id is missing from source, and castView throws if the view is not a
    // TextView, so a mismatched layout fails here rather than on first use.
    View view;
    view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
    target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
    view2131232267 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first has been
    // handled, so a quick double tap reaches onClick once; the tapped view is passed on so onClick
    // can tell the panels apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_clearMsg, "field 'panelClearMsg' and method 'onClick'");
    target.panelClearMsg = Utils.castView(view, R.id.panel_clearMsg, "field 'panelClearMsg'", TextView.class);
    view2131232265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'onClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    view2131232263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_cancel, "field 'panelCancel' and method 'onClick'");
    target.panelCancel = Utils.castView(view, R.id.panel_cancel, "field 'panelCancel'", TextView.class);
    view2131232264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // popLayout needs only a field and no click handling, so it is looked up and typed in one step
    // and gets no view field here.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.panel_removeBlack, "field 'panelRemoveBlack' and method 'onClick'");
    target.panelRemoveBlack = Utils.castView(view, R.id.panel_removeBlack, "field 'panelRemoveBlack'", TextView.class);
    view2131232268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // panel_report is bound for clicks only; the dialog keeps no field for it, so view2131232269
    // is the only reference used to detach it later.
    view = Utils.findRequiredView(source, R.id.panel_report, "method 'onClick'");
    view2131232269 = view;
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
    // Fails loudly on a second unbind instead of calling setOnClickListener on view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.panelHomepage = null;
    target.panelClearMsg = null;
    target.panelAddBlack = null;
    target.panelCancel = null;
    target.popLayout = null;
    target.panelRemoveBlack = null;

    // Removing the listeners drops the anonymous classes that capture target, so the dialog can be
    // released even if these views outlive it.
    view2131232267.setOnClickListener(null);
    view2131232267 = null;
    view2131232265.setOnClickListener(null);
    view2131232265 = null;
    view2131232263.setOnClickListener(null);
    view2131232263 = null;
    view2131232264.setOnClickListener(null);
    view2131232264 = null;
    view2131232268.setOnClickListener(null);
    view2131232268 = null;
    view2131232269.setOnClickListener(null);
    view2131232269 = null;

    this.target = null;
  }
}
