/*
 * Connects PicCaptchaWindow's annotated fields and handlers to the views in its content view. The
 * constructor looks up each required view by id, casts it to its field's type and stores it in the
 * target. It then attaches listeners that call onNext, onCaptchaChange and onRefreshPic. Views
 * that carry a listener are also kept here, so unbind can detach the listeners, clear the target's
 * fields and drop the target. A second unbind throws.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PicCaptchaWindow_ViewBinding<T extends PicCaptchaWindow> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the views that have listeners, so unbind can remove those listeners
   * without looking the views up again.
   */
  private View view2131232169;

  private View view2131231405;

  /**
   * The same watcher instance is kept because removeTextChangedListener needs the exact object
   * that was added.
   */
  private TextWatcher view2131231405TextWatcher;

  private View view2131232393;

  @UiThread
  public PicCaptchaWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string goes
    // into that exception's message.
    view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'onNext'");
    target.nextV = Utils.castView(view, R.id.next, "field 'nextV'", TextView.class);
    view2131232169 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call onNext
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'editV' and method 'onCaptchaChange'");
    target.editV = Utils.castView(view, R.id.edit, "field 'editV'", TextView.class);
    view2131231405 = view;
    // Only onTextChanged forwards. onCaptchaChange takes no arguments and reads editV itself, so
    // the new text is not passed along.
    view2131231405TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCaptchaChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231405TextWatcher);
    view = Utils.findRequiredView(source, R.id.piccode, "field 'piccodeV' and method 'onRefreshPic'");
    target.piccodeV = Utils.castView(view, R.id.piccode, "field 'piccodeV'", FrescoImageView.class);
    view2131232393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshPic();
      }
    });
    // error and loading have no handlers, so only the target fields hold them.
    target.errorV = Utils.findRequiredView(source, R.id.error, "field 'errorV'");
    target.loadingV = Utils.findRequiredView(source, R.id.loading, "field 'loadingV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nextV = null;
    target.editV = null;
    target.piccodeV = null;
    target.errorV = null;
    target.loadingV = null;

    // The listeners are detached so that the views stop calling into a target whose fields are now
    // null.
    view2131232169.setOnClickListener(null);
    view2131232169 = null;
    ((TextView) view2131231405).removeTextChangedListener(view2131231405TextWatcher);
    view2131231405TextWatcher = null;
    view2131231405 = null;
    view2131232393.setOnClickListener(null);
    view2131232393 = null;

    this.target = null;
  }
}
