/*
 * Populates MeetMatchingPopwindow's three bound view fields and attaches its two click handlers.
 * It runs when ButterKnife.bind is called on the popup. Each lookup throws if the id is missing
 * from the layout. Handler clicks go through DebouncingOnClickListener, so rapid repeated taps are
 * suppressed. unbind() nulls the target's fields, removes both listeners and may run only once.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MeetMatchingPopwindow_ViewBinding<T extends MeetMatchingPopwindow> implements Unbinder {
  protected T target;

  private View view2131232257;

  private View view2131232207;

  @UiThread
  public MeetMatchingPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the view to the given class, so a layout with the wrong
    // view type fails here.
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    target.pairBoxV = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV'");
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    // The pair_send_msg and ontinue_pair views are kept in fields only so unbind() can clear their
    // listeners.
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    view2131232257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'ontinuePairClick'");
    view2131232207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontinuePairClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields means the popup must not be used after unbind, since pairView and
    // dismiss dereference pairBoxV.
    target.pairPicV = null;
    target.pairBoxV = null;
    target.pairEditTextV = null;

    view2131232257.setOnClickListener(null);
    view2131232257 = null;
    view2131232207.setOnClickListener(null);
    view2131232207 = null;

    this.target = null;
  }
}
