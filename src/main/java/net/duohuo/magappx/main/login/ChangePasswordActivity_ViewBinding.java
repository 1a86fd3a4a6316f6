/*
 * Connects ChangePasswordActivity's annotated fields and handlers to the views of its content
 * layout. The constructor looks up each required view and stores it in the activity's field. It
 * attaches listeners that forward focus, text, click, long-click and touch events to the matching
 * activity methods, and it resolves the text_link colour. Views that carry listeners are also kept
 * here, so unbind can detach them and null every bound field. A second unbind throws.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that bindings were already cleared.
   */
  protected T target;

  /**
   * Each view field below keeps a view that got listeners, so unbind can remove them without
   * looking views up again.
   */
  private View view2131232300;

  /**
   * The watcher is kept so unbind can remove this exact instance from the phone field.
   */
  private TextWatcher view2131232300TextWatcher;

  private View view2131232301;

  private View view2131231992;

  private View view2131232958;

  private View view2131231872;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, naming the field in the description string,
    // when the layout lacks the id.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    View view;
    // The phone field receives two hooks: focus changes go to onFocusChange and text changes go to
    // onTextChanged.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onFocusChange', and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    view2131232300 = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(
        View p0,
        boolean p1
      ) {
        target.onFocusChange(p0, p1);
      }
    });
    view2131232300TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded; the activity method takes no arguments and rereads the
        // field itself.
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232300TextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = view;
    view2131232301 = view;
    // ButterKnife's debouncing listener drops repeated clicks that come in before the first is
    // handled; doClick receives the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClear(p0);
      }
    });
    target.phonelineV = Utils.findRequiredView(source, R.id.phoneline, "field 'phonelineV'");
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'codeGet'");
    target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", TextView.class);
    view2131231992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Forwards to the no-argument codeGet, the entry point that picks region and phone before
        // requesting a code.
        target.codeGet();
      }
    });
    view = Utils.findRequiredView(source, R.id.tips, "field 'tipsV', method 'tipsLongClick', and method 'tipsTouchEvent'");
    target.tipsV = Utils.castView(view, R.id.tips, "field 'tipsV'", TextView.class);
    view2131232958 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(
        View p0
      ) {
        return target.tipsLongClick(p0);
      }
    });
    // Touch and long-click share the tips view; the touch handler returns false, so long-press
    // detection still runs.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(
        View p0,
        MotionEvent p1
      ) {
        return target.tipsTouchEvent(p0, p1);
      }
    });
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
    target.layoutV = view;
    view2131231872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.choiceCountry();
      }
    });
    target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // The colour is resolved through the context's theme so that theme-dependent values apply.
    target.textLink = Utils.getColor(res, theme, R.color.text_link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewFlipper = null;
    target.phoneV = null;
    target.phoneClearV = null;
    target.phonelineV = null;
    target.loginV = null;
    target.tipsV = null;
    target.countryV = null;
    target.regionV = null;
    target.layoutV = null;
    target.phonetipsV = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    view2131232300.setOnFocusChangeListener(null);
    ((TextView) view2131232300).removeTextChangedListener(view2131232300TextWatcher);
    view2131232300TextWatcher = null;
    view2131232300 = null;
    view2131232301.setOnClickListener(null);
    view2131232301 = null;
    view2131231992.setOnClickListener(null);
    view2131231992 = null;
    view2131232958.setOnLongClickListener(null);
    view2131232958.setOnTouchListener(null);
    view2131232958 = null;
    view2131231872.setOnClickListener(null);
    view2131231872 = null;
  }
}
