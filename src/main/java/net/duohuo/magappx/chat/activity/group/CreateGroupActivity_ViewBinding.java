/*
 * Binds CreateGroupActivity's views and handlers from a source view. The constructor looks up each
 * required view, casts it into the target's field, and attaches debounced click listeners and text
 * watchers that call the target's methods. The views and watchers are kept in fields, so that
 * unbind can null the target's fields and detach exactly those listeners. A second unbind throws,
 * because target is null by then.
 */
package net.duohuo.magappx.chat.activity.group;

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

import net.duohuo.magapp.R;

public class CreateGroupActivity_ViewBinding<T extends CreateGroupActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can clear this view's click listener.
   */
  private View view2131232389;

  private View view2131231433;
  /**
   * Kept so that unbind can remove this same watcher instance, since a newly built watcher would
   * not match the one attached.
   */
  private TextWatcher view2131231433TextWatcher;

  private View view2131231435;
  private TextWatcher view2131231435TextWatcher;

  private View view2131231855;

  @UiThread
  public CreateGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error naming the field and method when the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.pic_upload_pick_pic, "field 'pickV' and method 'picUploadClick'");
    target.pickV = Utils.castView(view, R.id.pic_upload_pick_pic, "field 'pickV'", ImageView.class);
    view2131232389 = view;
    // The debouncing listener drops clicks that follow too quickly after an accepted one, and
    // passes the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picUploadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_group_name, "field 'etGroupNameV' and method 'etGroupNameTextChange'");
    target.etGroupNameV = Utils.castView(view, R.id.et_group_name, "field 'etGroupNameV'", EditText.class);
    view2131231433 = view;
    // Only onTextChanged forwards anything, and it passes just the text to the target's counter
    // method. The other two callbacks are empty.
    view2131231433TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.etGroupNameTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231433TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_introduce, "field 'etIntroduceV' and method 'etGroupIntroduceTextChange'");
    target.etIntroduceV = Utils.castView(view, R.id.et_introduce, "field 'etIntroduceV'", EditText.class);
    view2131231435 = view;
    view2131231435TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.etGroupIntroduceTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231435TextWatcher);
    target.tvGroupNameNumberV = Utils.findRequiredViewAsType(source, R.id.tv_group_name_number, "field 'tvGroupNameNumberV'", TextView.class);
    target.tvGroupIntroduceNumberV = Utils.findRequiredViewAsType(source, R.id.tv_introduce_number, "field 'tvGroupIntroduceNumberV'", TextView.class);
    target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
    // The join button has no field in the target, only the sendClick handler, so only the view is
    // kept here.
    view = Utils.findRequiredView(source, R.id.join, "method 'sendClick'");
    view2131231855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also acts as the bound flag, which is why it is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pickV = null;
    target.etGroupNameV = null;
    target.etIntroduceV = null;
    target.tvGroupNameNumberV = null;
    target.tvGroupIntroduceNumberV = null;
    target.tipsV = null;

    // The listeners are detached so that the views no longer call into the activity after unbind.
    view2131232389.setOnClickListener(null);
    view2131232389 = null;
    ((TextView) view2131231433).removeTextChangedListener(view2131231433TextWatcher);
    view2131231433TextWatcher = null;
    view2131231433 = null;
    ((TextView) view2131231435).removeTextChangedListener(view2131231435TextWatcher);
    view2131231435TextWatcher = null;
    view2131231435 = null;
    view2131231855.setOnClickListener(null);
    view2131231855 = null;

    this.target = null;
  }
}
