/*
 * Connects FriendAboutMeActivity to its layout. The constructor finds edit_text, casts it into
 * editTextV, and adds a TextWatcher whose onTextChanged calls the activity's onTextChange on every
 * edit. It also fills tipsV. unbind undoes this: it clears both fields, removes that same watcher,
 * and drops the target, so a second call throws.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendAboutMeActivity_ViewBinding<T extends FriendAboutMeActivity> implements Unbinder {
  /**
   * The view and watcher are kept so unbind can remove exactly the listener instance added here.
   */
  private View editTextClickView;
  private TextWatcher editTextWatcher;

  protected T target;

  @UiThread
  public FriendAboutMeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that need this id and is used in the
    // error raised when the layout lacks it.
    view = Utils.findRequiredView(source, R.id.edit_text, "field 'editTextV' and method 'onTextChange'");
    target.editTextV = Utils.castView(view, R.id.edit_text, "field 'editTextV'", EditText.class);
    editTextClickView = view;
    editTextWatcher = new TextWatcher() {
      // Only onTextChanged forwards to the activity; the before and after callbacks do nothing.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
    target.tipsV = Utils.findRequiredView(source, R.id.tips, "field 'tipsV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextV = null;
    target.tipsV = null;

    ((TextView) editTextClickView).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editTextClickView = null;

    this.target = null;
  }
}
