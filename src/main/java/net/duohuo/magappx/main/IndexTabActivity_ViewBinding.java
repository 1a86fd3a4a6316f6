/*
 * Binds views of IndexTabActivity's layout to its fields, wires click and long-click handlers, and
 * resolves a theme color, through ButterKnife's Unbinder contract. The constructor finds views in
 * source by id. Three clickable views are kept in private fields so unbind can detach their
 * listeners and then null both the target's fields and its own. A second unbind call throws.
 */
package net.duohuo.magappx.main;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class IndexTabActivity_ViewBinding<T extends IndexTabActivity> implements Unbinder {
  protected T target;

  private View slideBarClickView;

  private View circlePostClickView;

  private View sharePostClickView;

  @UiThread
  public IndexTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // slideBarUserHead is optional: if the layout lacks this id, the field is set to null instead
    // of failing.
    target.slideBarUserHead = Utils.findOptionalViewAsType(source, R.id.slide_bar_user_head, "field 'slideBarUserHead'", FrescoImageView.class);
    // The slide bar carries two handlers, a debounced click and a long click, and both are removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.slide_bar, "field 'slideBarV', method 'headClick', and method 'headLongClick'");
    target.slideBarV = Utils.castView(view, R.id.slide_bar, "field 'slideBarV'", ViewGroup.class);
    slideBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick(p0);
      }
    });
    // headLongClick's result is returned to Android; true consumes the press so no click follows
    // it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.headLongClick();
      }
    });
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    target.userHeadDefaultV = Utils.findRequiredViewAsType(source, R.id.user_head_default, "field 'userHeadDefaultV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.circle_post, "field 'circlePostV' and method 'circlePostClick'");
    target.circlePostV = Utils.castView(view, R.id.circle_post, "field 'circlePostV'", ImageView.class);
    circlePostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circlePostClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_post, "field 'sharepostV' and method 'setAction'");
    target.sharepostV = Utils.castView(view, R.id.share_post, "field 'sharepostV'", ImageView.class);
    sharePostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAction();
      }
    });
    // navigator_bg is a resolved color int taken from the resources and theme of source's context,
    // not a view, so unbind leaves it untouched.
    Context context = source.getContext();
    target.navigator_bg = Utils.getColor(context.getResources(), context.getTheme(), R.color.navigator_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.slideBarUserHead = null;
    target.slideBarV = null;
    target.lineV = null;
    target.userHeadDefaultV = null;
    target.circlePostV = null;
    target.sharepostV = null;

    slideBarClickView.setOnClickListener(null);
    // The long-click listener also captures target, so it is cleared along with the click
    // listener.
    slideBarClickView.setOnLongClickListener(null);
    slideBarClickView = null;
    circlePostClickView.setOnClickListener(null);
    circlePostClickView = null;
    sharePostClickView.setOnClickListener(null);
    sharePostClickView = null;

    this.target = null;
  }
}
