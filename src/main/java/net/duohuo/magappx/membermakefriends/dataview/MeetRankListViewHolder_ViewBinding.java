/*
 * Connects a MeetRankListViewHolder to the views of one list item and routes two of that item's
 * clicks to the holder. The constructor looks up each view by id under source using Butter Knife's
 * Utils, which throws if a view is missing or has the wrong type. It stores each view in the
 * holder's fields and sets debouncing listeners that call toEncounterOperation and layoutClick.
 * unbind undoes this: it nulls the fields, removes both listeners and clears target, so a second
 * call throws.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MeetRankListViewHolder_ViewBinding<T extends MeetRankListViewHolder> implements Unbinder {
  protected T target;

  /**
   * Holds the R.id.layout view so unbind can remove the listener that calls layoutClick.
   */
  private View view;

  /**
   * Holds the R.id.iv_love_option view so unbind can remove the listener that calls
   * toEncounterOperation.
   */
  private View view2;

  @UiThread
  public MeetRankListViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // This local shadows the field of the same name, so the field is only set through the explicit
    // this.view assignment below.
    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.tvNivknameAgeV = Utils.findRequiredViewAsType(source, R.id.tv_nickname_age, "field 'tvNivknameAgeV'", TextView.class);
    target.tvInformationV = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformationV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_love_option, "field 'ivLoveOptionV' and method 'toEncounterOperation'");
    target.ivLoveOptionV = Utils.castView(view, R.id.iv_love_option, "field 'ivLoveOptionV'", ImageView.class);
    view2 = view;
    // The debouncing listener drops a repeat tap that arrives before the earlier click has been
    // handled, so toEncounterOperation is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEncounterOperation();
      }
    });
    target.llInfoBoxV = Utils.findRequiredView(source, R.id.ll_info_box, "field 'llInfoBoxV'");
    // The local is reused for a second view; the love-option view is already kept in view2, so it
    // is not lost.
    view = Utils.findRequiredView(source, R.id.layout, "field 'view' and method 'layoutClick'");
    target.view = view;
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
    target.llMemberGroup = Utils.findRequiredViewAsType(source, R.id.ll_member_group, "field 'llMemberGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this check stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.tvNivknameAgeV = null;
    target.tvInformationV = null;
    target.ivLoveOptionV = null;
    target.llInfoBoxV = null;
    target.view = null;
    target.llMemberGroup = null;

    // The holder's fields are already null, so the listeners are removed through this binding's
    // own references.
    view2.setOnClickListener(null);
    view2 = null;
    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
