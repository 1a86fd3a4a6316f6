/*
 * Binds the login screen's views to a LoginActivity and routes their events to it. The constructor
 * looks up each required view under the source root, stores it in the activity's field, and
 * attaches focus, text and click listeners that call the activity's handler methods. For every
 * view that gets a listener it keeps its own reference, so unbind can detach that listener later.
 * unbind nulls the activity's fields, removes the listeners and clears the target, and a second
 * call throws IllegalStateException. The constructor must run on the UI thread once the layout
 * under source has been built.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * Generic over T so the same binding serves LoginActivity or a subclass; every handler below is
 * called on that type.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as the sign that the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * A reference is kept only for views that received a listener. Views such as loginIcon or
   * nameLineV get no listener, so clearing the target's field is all unbind needs to do for them.
   */
  private View nameViewRef;
  /**
   * The exact watcher instance is kept because removeTextChangedListener removes by identity.
   * Without it, unbind could not take this watcher off the name field.
   */
  private TextWatcher nameTextWatcher;
  private View nameClearViewRef;
  private View passwordViewRef;
  private TextWatcher passwordTextWatcher;
  private View passwordShowOrHideViewRef;
  private View loginViewRef;
  private View qqLoginViewRef;
  private View wxLoginViewRef;
  private View phoneLoginViewRef;
  private View forgetViewRef;
  private View weixinLoginViewRef;
  private View naviBackViewRef;
  private View toPrivacyViewRef;
  private View wxToPrivacyViewRef;
  private View toApplyViewRef;
  private View wxToApplyViewRef;
  private View otherLoginViewRef;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a scratch variable for each lookup that also needs a listener.
    View view;
    // If R.id.name is missing, findRequiredView fails, and the description string names the field
    // and methods that needed it.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    // castView checks that the view really is an EditText before it is assigned to the typed
    // field.
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameViewRef = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onNameFocusChange(v, hasFocus);
      }
    });
    // Only onTextChanged forwards anything, and it passes no arguments. The name and password
    // watchers both call target.onTextChanged, so that method has to read the current text from
    // the fields itself.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = Utils.castView(view, R.id.name_clear, "field 'nameClearV'", ImageView.class);
    nameClearViewRef = view;
    // A DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been handed back to the main loop. A fast double tap on the clear icon therefore calls
    // onClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClear(v);
      }
    });
    // The password field mirrors the name field: it has its own focus handler, onpswdFocusChange,
    // but shares onTextChanged.
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV', method 'onpswdFocusChange', and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordViewRef = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onpswdFocusChange(v, hasFocus);
      }
    });
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    // The eye icon passes its own view to setPasswordShowOrHide.
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    passwordShowOrHideViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPasswordShowOrHide(v);
      }
    });
    // loginV stays a plain View with no cast, so any widget type can serve as the login button.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    loginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin(v);
      }
    });
    // loginIcon and loginText get no listener, so no reference to them is kept here.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLoginV' and method 'onQQLogin'");
    target.qqLoginV = view;
    qqLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQQLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLoginV' and method 'onWxLogin'");
    target.wxLoginV = view;
    wxLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxLogin(v);
      }
    });
    // Unlike most click handlers here, toPhoneLogin takes no View argument.
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phoneLoginV' and method 'toPhoneLogin'");
    target.phoneLoginV = Utils.castView(view, R.id.phone_login, "field 'phoneLoginV'", TextView.class);
    phoneLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPhoneLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forgetV' and method 'toForget'");
    target.forgetV = Utils.castView(view, R.id.forget, "field 'forgetV'", TextView.class);
    forgetViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toForget(v);
      }
    });
    target.nameLineV = Utils.findRequiredView(source, R.id.nameline, "field 'nameLineV'");
    target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    target.accoutLayout = Utils.findRequiredView(source, R.id.accout_layout, "field 'accoutLayout'");
    target.weixinlayout = Utils.findRequiredView(source, R.id.weixin_layout, "field 'weixinlayout'");
    // weixin_login and wx_login both call onWxLogin. Each has its own reference field so unbind
    // can detach both.
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixinLoginV' and method 'onWxLogin'");
    target.weixinLoginV = view;
    weixinLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxLogin(v);
      }
    });
    // Two separate DhCheckBox fields, one for iv_check and one for iv_check_wxfirst; this binding
    // attaches no listener to either.
    target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
    target.dhCheckBoxWxFirst = Utils.findRequiredViewAsType(source, R.id.iv_check_wxfirst, "field 'dhCheckBoxWxFirst'", DhCheckBox.class);
    target.imagebg = Utils.findRequiredViewAsType(source, R.id.imagebg, "field 'imagebg'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", AliyunVodPlayerView.class);
    // navi_back has no target field, only a click handler, so its reference here is the only
    // handle on the view.
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBack'");
    naviBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.naviBack();
      }
    });
    // The to_privacy and wx_to_privacy views both call toPrivacy.
    view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
    toPrivacyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_to_privacy, "method 'toPrivacy'");
    wxToPrivacyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPrivacy();
      }
    });
    // The to_apply and wx_to_apply views both call toAgree.
    view = Utils.findRequiredView(source, R.id.to_apply, "method 'toAgree'");
    toApplyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_to_apply, "method 'toAgree'");
    wxToApplyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAgree();
      }
    });
    // The last binding made. Like every click binding, it has a matching detach near the end of
    // unbind.
    view = Utils.findRequiredView(source, R.id.otherlogin, "method 'otherLogin'");
    otherLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the check and the field clearing below all work on the same reference.
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit null reference fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are nulled first, so after unbind the activity holds no view from
    // this layout.
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.qqLoginV = null;
    target.wxLoginV = null;
    target.phoneLoginV = null;
    target.forgetV = null;
    target.nameLineV = null;
    target.pswdlineV = null;
    target.accoutLayout = null;
    target.weixinlayout = null;
    target.weixinLoginV = null;
    target.dhCheckBox = null;
    target.dhCheckBoxWxFirst = null;
    target.imagebg = null;
    target.videoView = null;

    // Each listener is removed before its reference is nulled, because the reference is the only
    // handle this class has on that view.
    nameViewRef.setOnFocusChangeListener(null);
    ((TextView) nameViewRef).removeTextChangedListener(nameTextWatcher);
    // Dropped after removal; a later unbind never gets this far because of the guard.
    nameTextWatcher = null;
    nameViewRef = null;
    nameClearViewRef.setOnClickListener(null);
    nameClearViewRef = null;
    // Same teardown as the name field: clear the focus handler, then remove the stored watcher
    // instance.
    passwordViewRef.setOnFocusChangeListener(null);
    ((TextView) passwordViewRef).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordViewRef = null;
    passwordShowOrHideViewRef.setOnClickListener(null);
    passwordShowOrHideViewRef = null;
    // Each click listener is replaced with null, so a click after unbind no longer reaches the
    // activity.
    loginViewRef.setOnClickListener(null);
    loginViewRef = null;
    qqLoginViewRef.setOnClickListener(null);
    qqLoginViewRef = null;
    wxLoginViewRef.setOnClickListener(null);
    wxLoginViewRef = null;
    phoneLoginViewRef.setOnClickListener(null);
    phoneLoginViewRef = null;
    forgetViewRef.setOnClickListener(null);
    forgetViewRef = null;
    weixinLoginViewRef.setOnClickListener(null);
    weixinLoginViewRef = null;
    naviBackViewRef.setOnClickListener(null);
    naviBackViewRef = null;
    toPrivacyViewRef.setOnClickListener(null);
    toPrivacyViewRef = null;
    wxToPrivacyViewRef.setOnClickListener(null);
    wxToPrivacyViewRef = null;
    toApplyViewRef.setOnClickListener(null);
    toApplyViewRef = null;
    wxToApplyViewRef.setOnClickListener(null);
    wxToApplyViewRef = null;
    otherLoginViewRef.setOnClickListener(null);
    otherLoginViewRef = null;

    // Cleared last, so a later call to unbind fails at the guard above instead of touching
    // released views.
    this.target = null;
  }
}
