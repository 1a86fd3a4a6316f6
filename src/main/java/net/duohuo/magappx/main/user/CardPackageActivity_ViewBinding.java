/*
 * Binds the card-wallet hub's three tappable views. Only the shop-coupon entry is stored on the
 * activity, because the activity toggles its visibility. All three views get debounced click
 * listeners that call the activity's navigation methods. unbind clears the stored field, detaches
 * the listeners through the private view copies, and throws if it is called a second time.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CardPackageActivity_ViewBinding<T extends CardPackageActivity> implements Unbinder {
  protected T target;

  private View shoppingMallTicketView;

  private View cardView;

  private View ticketView;

  @UiThread
  public CardPackageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This view is both assigned to the activity and given a click listener. Its description
    // string names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.shopping_mall_ticket, "field 'shoppingMallTicketV' and method 'shoppingMallTicketClick'");
    target.shoppingMallTicketV = view;
    shoppingMallTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoppingMallTicketClick();
      }
    });
    // The card and ticket views are kept only privately, so that unbind can remove their
    // listeners; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.card, "method 'toCardList'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCardList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket, "method 'toTicket'");
    ticketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTicket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes unbind one-shot. A second call would otherwise reach the already-nulled private view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shoppingMallTicketV = null;

    shoppingMallTicketView.setOnClickListener(null);
    shoppingMallTicketView = null;
    cardView.setOnClickListener(null);
    cardView = null;
    ticketView.setOnClickListener(null);
    ticketView = null;

    this.target = null;
  }
}
