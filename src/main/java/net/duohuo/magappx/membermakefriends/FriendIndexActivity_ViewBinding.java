/*
 * Connects FriendIndexActivity to its layout. It fills ten view fields and attaches click
 * listeners to eight views; each listener forwards to one activity method.
 * DebouncingOnClickListener drops a second click that comes in before the first one has been
 * handled, which stops double taps from firing a handler twice. Each clicked view is kept in a
 * private field so unbind can detach its listener. unbind clears the ten target fields, removes
 * the eight listeners and drops the target, in that order, and a second call throws.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScrollListView;

public class FriendIndexActivity_ViewBinding<T extends FriendIndexActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the seven like it below hold the views that got a click listener, for use only
   * in unbind.
   */
  private View pairBoxClickView;

  private View giftClickView;

  private View chatClickView;

  private View likeClickView;

  private View superlikeClickView;

  private View editInfoClickView;

  private View pairSendMsgClickView;

  private View continuePairClickView;

  @UiThread
  public FriendIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The typed lookup checks that the view is a ScrollListView as well as present.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", ScrollListView.class);
    // pair_box is both a field on the activity and a click source, so one lookup serves both; the
    // description names both needs for the missing-view error.
    view = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV' and method 'onPairBoxClick'");
    target.pairBoxV = view;
    pairBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPairBoxClick();
      }
    });
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gift, "field 'giftV' and method 'giftClick'");
    target.giftV = view;
    giftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat, "field 'chatV' and method 'toChat'");
    target.chatV = view;
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toChat is the only handler that receives the clicked view; the others take no argument.
        target.toChat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "field 'likeV' and method 'like'");
    // likeV is stored as an ImageView, while pairBoxV, giftV, chatV, superlikeV and editInfoV stay
    // plain View references.
    target.likeV = Utils.castView(view, R.id.like, "field 'likeV'", ImageView.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    view = Utils.findRequiredView(source, R.id.superlike, "field 'superlikeV' and method 'superlike'");
    target.superlikeV = view;
    superlikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.superlike();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_info, "field 'editInfoV' and method 'editInfoClick'");
    target.editInfoV = view;
    editInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editInfoClick();
      }
    });
    // menuViewV is only stored; no listener is attached to it.
    target.menuViewV = Utils.findRequiredView(source, R.id.menu_view, "field 'menuViewV'");
    // pair_send_msg is bound for its click only; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    pairSendMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    // Like pair_send_msg, this view is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'onContinuePair'");
    continuePairClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinuePair();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-cleared click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listV = null;
    target.pairBoxV = null;
    target.pairPicV = null;
    target.pairEditTextV = null;
    target.giftV = null;
    target.chatV = null;
    target.likeV = null;
    target.superlikeV = null;
    target.editInfoV = null;
    target.menuViewV = null;

    // Detaching each listener before dropping the reference stops later clicks from reaching an
    // activity whose view fields are now null.
    pairBoxClickView.setOnClickListener(null);
    pairBoxClickView = null;
    giftClickView.setOnClickListener(null);
    giftClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    superlikeClickView.setOnClickListener(null);
    superlikeClickView = null;
    editInfoClickView.setOnClickListener(null);
    editInfoClickView = null;
    pairSendMsgClickView.setOnClickListener(null);
    pairSendMsgClickView = null;
    continuePairClickView.setOnClickListener(null);
    continuePairClickView = null;

    this.target = null;
  }
}
