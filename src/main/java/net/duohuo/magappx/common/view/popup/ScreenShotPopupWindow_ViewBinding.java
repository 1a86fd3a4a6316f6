/*
 * Connects the popup's annotated fields and click handlers to views inside its inflated content.
 * The constructor looks up each view by id, assigns it to the target's field where one is
 * declared, and keeps a private reference. It also installs a debouncing click listener that
 * forwards taps to the matching target method. unbind reverses this by clearing the target fields
 * and every listener, and a second call throws.
 */
package net.duohuo.magappx.common.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ScreenShotPopupWindow_ViewBinding<T extends ScreenShotPopupWindow> implements Unbinder {
  protected T target;

  private View screenPicView;

  private View screenShareView;

  private View screenPostView;

  private View screenBoxView;

  @UiThread
  public ScreenShotPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.screen_pic, "field 'screenPicV' and method 'screenShareClick'");
    // castView checks that the view is a FrescoImageView before assigning it to the typed field.
    target.screenPicV = Utils.castView(view, R.id.screen_pic, "field 'screenPicV'", FrescoImageView.class);
    screenPicView = view;
    // The debouncing listener ignores taps that arrive before the previous click has been handled,
    // so one tap cannot open the share screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_share, "field 'screenShareV' and method 'screenShareClick'");
    target.screenShareV = view;
    screenShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_post, "field 'screenPostV' and method 'screenPostClick'");
    target.screenPostV = view;
    screenPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenPostClick();
      }
    });
    // screen_box has no field on the target; only its click is forwarded, closing the popup.
    view = Utils.findRequiredView(source, R.id.screen_box, "method 'screenBoxClick'");
    screenBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.screenPicV = null;
    target.screenShareV = null;
    target.screenPostV = null;

    // The private references let listeners be removed even though the target fields were already
    // nulled above.
    screenPicView.setOnClickListener(null);
    screenPicView = null;
    screenShareView.setOnClickListener(null);
    screenShareView = null;
    screenPostView.setOnClickListener(null);
    screenPostView = null;
    screenBoxView.setOnClickListener(null);
    screenBoxView = null;

    this.target = null;
  }
}
