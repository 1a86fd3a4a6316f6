/*
 * Binds a voice course detail screen to its layout. The constructor copies four required views
 * from the source into the target activity's fields and hooks two views whose debounced clicks
 * call commentLocation and commentClick. The two click views are kept privately only so unbind can
 * remove their listeners. unbind clears everything and throws if called a second time.
 */
package net.duohuo.magappx.specialcolumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class VoiceCourseDetailActivity_ViewBinding<T extends VoiceCourseDetailActivity> implements Unbinder {
  protected T target;

  private View commentLayoutClickable;

  private View commentClickable;

  @UiThread
  public VoiceCourseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, with the quoted field name in the
    // message.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.listview_empty, "field 'emptyLayout'");
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
    target.emptyTextV = Utils.findRequiredViewAsType(source, R.id.list_empty_text, "field 'emptyTextV'", TextView.class);
    View commentLayoutView = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
    commentLayoutClickable = commentLayoutView;
    commentLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentLocation();
      }
    });
    View commentView = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    commentClickable = commentView;
    commentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this check stops the bindings from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listV = null;
    target.emptyLayout = null;
    target.emptyImageV = null;
    target.emptyTextV = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    commentLayoutClickable.setOnClickListener(null);
    commentLayoutClickable = null;
    commentClickable.setOnClickListener(null);
    commentClickable = null;

    this.target = null;
  }
}
