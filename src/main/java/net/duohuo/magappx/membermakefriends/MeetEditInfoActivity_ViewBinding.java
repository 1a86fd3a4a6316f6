/*
 * Wires a MeetEditInfoActivity layout: thirteen views go into the activity's fields, and nine
 * tappable rows are routed to one handler each. Every row shows its value in a TextView field; the
 * row container itself is bound only as a click target and kept in a private field for later
 * cleanup. After the views, the grey_bg colour is resolved from the layout's theme into
 * target.grey_bg. unbind nulls the fields, removes the nine listeners and then clears target, and
 * it throws if run twice.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * The generic bound allows the same binding to serve subclasses of the activity while still
 * reaching its package-visible fields and handlers.
 */
public class MeetEditInfoActivity_ViewBinding<T extends MeetEditInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind uses a null here to reject a second
   * call.
   */
  protected T target;

  /**
   * These nine fields hold the tappable row containers only so unbind can remove their listeners;
   * the activity keeps no reference to them.
   */
  private View nickNameBoxClickView;

  private View roleBoxClickView;

  private View birthdayBoxClickView;

  private View heightBoxClickView;

  private View weightBoxClickView;

  private View aboutMeBoxClickView;

  private View emotionBoxClickView;

  private View makeFriendsBoxClickView;

  private View privacySettingBoxClickView;

  /**
   * Call on the UI thread with the inflated root. Any missing id or wrong view type throws
   * IllegalStateException, with the quoted description naming the field or method involved.
   */
  @UiThread
  public MeetEditInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // layoutV and tosatInfoV are bound as plain Views without a cast; the rest are cast to the
    // field's declared type.
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.tosatInfoV = Utils.findRequiredView(source, R.id.tosat_info, "field 'tosatInfoV'");
    target.nickNameValueV = Utils.findRequiredViewAsType(source, R.id.nick_name_value, "field 'nickNameValueV'", TextView.class);
    target.roleKeyV = Utils.findRequiredViewAsType(source, R.id.role_key, "field 'roleKeyV'", TextView.class);
    target.roleValueV = Utils.findRequiredViewAsType(source, R.id.role_value, "field 'roleValueV'", TextView.class);
    target.birthdayValueV = Utils.findRequiredViewAsType(source, R.id.birthday_value, "field 'birthdayValueV'", TextView.class);
    target.heightValueV = Utils.findRequiredViewAsType(source, R.id.height_value, "field 'heightValueV'", TextView.class);
    target.weightValueV = Utils.findRequiredViewAsType(source, R.id.weight_value, "field 'weightValueV'", TextView.class);
    target.aboutMeValueV = Utils.findRequiredViewAsType(source, R.id.about_me_value, "field 'aboutMeValueV'", TextView.class);
    target.emotionValueV = Utils.findRequiredViewAsType(source, R.id.emotion_value, "field 'emotionValueV'", TextView.class);
    target.makeFriendsValueV = Utils.findRequiredViewAsType(source, R.id.make_friends_value, "field 'makeFriendsValueV'", TextView.class);
    target.privacySettingValueV = Utils.findRequiredViewAsType(source, R.id.privacy_setting_value, "field 'privacySettingValueV'", TextView.class);
    // Unlike the other ids, this one is a camel-case resource name, so the layout must use exactly
    // that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // From here on, each row container is looked up only to attach a debouncing listener that
    // calls the matching no-argument handler; rapid repeat taps are dropped before they reach the
    // activity.
    view = Utils.findRequiredView(source, R.id.nick_name_box, "method 'nickNameBoxClick'");
    nickNameBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nickNameBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.role_box, "method 'roleBoxClick'");
    roleBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.roleBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_box, "method 'birthdayBoxClick'");
    birthdayBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.birthdayBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.height_box, "method 'heightBoxClick'");
    heightBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.heightBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_box, "method 'weightBoxClick'");
    weightBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.weightBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_me_box, "method 'aboutMeBoxClick'");
    aboutMeBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aboutMeBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_box, "method 'emotionBoxClick'");
    emotionBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emotionBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.make_friends_box, "method 'makeFriendsBoxClick'");
    makeFriendsBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.makeFriendsBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_setting_box, "method 'privacySettingBoxClick'");
    privacySettingBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.privacySettingBoxClick();
      }
    });
    // The colour comes from the source view's context, so a themed colour resolves against the
    // activity's theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
  }

  /**
   * Overrides must call super so that the fields and listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise dereference the row fields after they
    // were set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // grey_bg is an int and is left as it is; only the view references are cleared.
    target.layoutV = null;
    target.tosatInfoV = null;
    target.nickNameValueV = null;
    target.roleKeyV = null;
    target.roleValueV = null;
    target.birthdayValueV = null;
    target.heightValueV = null;
    target.weightValueV = null;
    target.aboutMeValueV = null;
    target.emotionValueV = null;
    target.makeFriendsValueV = null;
    target.privacySettingValueV = null;
    target.recyclerView = null;

    // Removing each listener drops the views' reference, through the anonymous class, back to the
    // activity; each row field is then nulled.
    nickNameBoxClickView.setOnClickListener(null);
    nickNameBoxClickView = null;
    roleBoxClickView.setOnClickListener(null);
    roleBoxClickView = null;
    birthdayBoxClickView.setOnClickListener(null);
    birthdayBoxClickView = null;
    heightBoxClickView.setOnClickListener(null);
    heightBoxClickView = null;
    weightBoxClickView.setOnClickListener(null);
    weightBoxClickView = null;
    aboutMeBoxClickView.setOnClickListener(null);
    aboutMeBoxClickView = null;
    emotionBoxClickView.setOnClickListener(null);
    emotionBoxClickView = null;
    makeFriendsBoxClickView.setOnClickListener(null);
    makeFriendsBoxClickView = null;
    privacySettingBoxClickView.setOnClickListener(null);
    privacySettingBoxClickView = null;

    // Cleared last, so the guard at the top of unbind detects any later call.
    this.target = null;
  }
}
