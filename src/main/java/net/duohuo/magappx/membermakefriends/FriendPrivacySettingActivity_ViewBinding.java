/*
 * Connects FriendPrivacySettingActivity to its five ToggleButtons. Each one is looked up by id,
 * cast and stored in the matching activity field. A DebouncingOnClickListener on each forwards
 * clicks to that toggle's handler, so one quick double tap leads to one handler call and one save.
 * Because a ToggleButton flips its checked state before the click listener runs, the handlers read
 * the new state. unbind clears the five fields, removes the five listeners and drops the target; a
 * second call throws.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendPrivacySettingActivity_ViewBinding<T extends FriendPrivacySettingActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the four like it below keep each toggle that got a listener so unbind can
   * detach it.
   */
  private View protectEyeClickView;

  private View distanceClickView;

  private View meetHideClickView;

  private View listHideClickView;

  private View hideDynamicClickView;

  @UiThread
  public FriendPrivacySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with the description in its message if the layout has no protect_eye view; the string
    // names both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'");
    // castView checks that the found view really is a ToggleButton before it is stored, so a
    // layout change to another widget type fails here rather than later.
    target.protectEyeV = Utils.castView(view, R.id.protect_eye, "field 'protectEyeV'", ToggleButton.class);
    protectEyeClickView = view;
    // Every click goes through the debouncer, so the handler and its network save run once per
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protectEyeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.distance, "field 'distanceV' and method 'distanceClick'");
    target.distanceV = Utils.castView(view, R.id.distance, "field 'distanceV'", ToggleButton.class);
    distanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distanceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_meet_hide, "field 'meetHideV' and method 'isMeetHideClick'");
    target.meetHideV = Utils.castView(view, R.id.is_meet_hide, "field 'meetHideV'", ToggleButton.class);
    meetHideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isMeetHideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_list_hide, "field 'listHideV' and method 'isListHideClick'");
    target.listHideV = Utils.castView(view, R.id.is_list_hide, "field 'listHideV'", ToggleButton.class);
    listHideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isListHideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_hide_dynamic, "field 'hideDynamicV' and method 'isHideDynamicClick'");
    target.hideDynamicV = Utils.castView(view, R.id.is_hide_dynamic, "field 'hideDynamicV'", ToggleButton.class);
    hideDynamicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isHideDynamicClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared; a repeat call is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.protectEyeV = null;
    target.distanceV = null;
    target.meetHideV = null;
    target.listHideV = null;
    target.hideDynamicV = null;

    // Listeners are removed after the fields are nulled, so no click can reach a handler that
    // would read the cleared toggles.
    protectEyeClickView.setOnClickListener(null);
    protectEyeClickView = null;
    distanceClickView.setOnClickListener(null);
    distanceClickView = null;
    meetHideClickView.setOnClickListener(null);
    meetHideClickView = null;
    listHideClickView.setOnClickListener(null);
    listHideClickView = null;
    hideDynamicClickView.setOnClickListener(null);
    hideDynamicClickView = null;

    this.target = null;
  }
}
