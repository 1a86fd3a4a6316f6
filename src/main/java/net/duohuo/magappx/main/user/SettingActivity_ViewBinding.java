// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds the settings screen's views to fields of a SettingActivity and routes their taps to its
 * handler methods. The constructor does all lookups and listener wiring at once; unbind reverses
 * it. The binding keeps the activity in target until unbind.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Holds the activity between construction and unbind; unbind sets it to null and uses that as
   * its "already cleared" marker.
   */
  protected T target;

  /**
   * Each of these fields keeps one view that was given a click listener, so unbind can detach
   * exactly those listeners later. Views bound only to a field (line, head, chat record, login
   * layout, cache size, version) get no such field.
   */
  private View view2131296303;

  private View view2131296814;

  private View view2131296369;

  private View view2131296644;

  private View view2131296370;

  private View view2131296333;

  private View view2131296371;

  private View view2131296885;

  private View view2131296266;

  private View view2131296409;

  private View view2131296809;

  private View view2131297009;

  private View view2131297001;

  private View view2131296269;

  private View view2131296583;

  /**
   * Looks up every view under source before returning. Utils.findRequiredView fails with the
   * quoted description, naming the field or method, when an id is absent from the inflated layout,
   * so a layout change surfaces here rather than as a later null.
   */
  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a listener, or a listener
    // only; each is copied into its own field before the local is overwritten.
    View view;
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV' and method 'avatarLayoutClick'");
    target.avatarLayoutV = view;
    view2131296303 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap runs
    // the handler once; each listener only forwards to the matching method on target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'");
    // castView checks the type as well: if protect_eye is not a ToggleButton, binding fails here
    // with the given description.
    target.protectEyeV = Utils.castView(view, R.id.protect_eye, "field 'protectEyeV'", ToggleButton.class);
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protectEyeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_exit, "field 'cleanExitV' and method 'cleanExitClick'");
    target.cleanExitV = Utils.castView(view, R.id.clean_exit, "field 'cleanExitV'", TextView.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanExitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logoutV' and method 'logoutClick'");
    target.logoutV = view;
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
    // These two are assigned only; nothing listens on them, so unbind just nulls the fields.
    target.chatRecordV = Utils.findRequiredView(source, R.id.chat_record_item, "field 'chatRecordV'");
    target.loginLayoutV = Utils.findRequiredView(source, R.id.login_layout, "field 'loginLayoutV'");
    target.cacheSizeV = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSizeV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCacheV' and method 'clearCacheClick'");
    target.clearCacheV = view;
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike most handlers, clearCacheClick receives the tapped view.
        target.clearCacheClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.browse_records, "field 'browseRecordsView' and method 'browseRecordsClick'");
    target.browseRecordsView = view;
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseRecordsClick();
      }
    });
    target.versionV = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionV'", TextView.class);
    // This view gets a click handler but no field on the activity, so only the listener field
    // below refers to it.
    view = Utils.findRequiredView(source, R.id.clear_chatrecord, "method 'clearChatrecordClick'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearChatrecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_font, "method 'settingFontClick'");
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingFontClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'aboutLayoutClick'");
    view2131296266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperation_layout, "method 'cooperationLayoutClick'");
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cooperationLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_setting_layout, "method 'privacySettingLayoutClick'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The privacy, user agreement, account security and info alert handlers are all passed the
        // tapped view.
        target.privacySettingLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_privacy_layout, "method 'userPrivacyLayoutClick'");
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPrivacyLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agree_layout, "method 'userAgreeLayoutClick'");
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreeLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_security_layout, "method 'accountSecurityLayoutClick'");
    view2131296269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSecurityLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_alert_layout, "method 'infoAlertLayoutClick'");
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoAlertLayoutClick(p0);
      }
    });
  }

  /**
   * Must run at most once: a second call finds target null and throws. Order matters: the target
   * is read before any field is cleared, and listeners are detached before the binding drops its
   * own references.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the twelve activity fields set in the constructor, so the activity no longer holds
    // views after unbind.
    target.lineV = null;
    target.headV = null;
    target.avatarLayoutV = null;
    target.protectEyeV = null;
    target.cleanExitV = null;
    target.logoutV = null;
    target.chatRecordV = null;
    target.loginLayoutV = null;
    target.cacheSizeV = null;
    target.clearCacheV = null;
    target.browseRecordsView = null;
    target.versionV = null;

    // Setting each listener to null releases the anonymous listener, which holds target, so the
    // views no longer keep the activity reachable.
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296266.setOnClickListener(null);
    view2131296266 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131296269.setOnClickListener(null);
    view2131296269 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;

    // Clearing target last is what makes a repeated unbind fail fast instead of touching views
    // that are already gone.
    this.target = null;
  }
}
