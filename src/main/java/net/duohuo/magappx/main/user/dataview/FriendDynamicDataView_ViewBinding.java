/*
 * Connects the item layout's views to FriendDynamicDataView's fields and routes taps on four views
 * to its handler methods; unbind undoes both. The constructor looks up each required view in the
 * source view and assigns it to the target field. It also keeps a separate reference to every
 * clickable view, so unbind can detach that view's listener. Taps pass through
 * DebouncingOnClickListener before reaching the target's method.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FriendDynamicDataView_ViewBinding<T extends FriendDynamicDataView> implements Unbinder {
 protected T target;

 /**
  * These four fields hold the views that carry click listeners and exist only so unbind can clear
  * those listeners.
  */
 private View view2131230876;

 private View view2131231532;

 private View view2131231357;

 private View view2131231652;

 @UiThread
 public FriendDynamicDataView_ViewBinding(final T target, View source) {
  this.target = target;

  View view;
  // Each lookup fails when the id is absent or the view has the wrong type, and the description
  // string becomes part of that error.
  target.applaudiconV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
  view = Utils.findRequiredView(source, R.id.applaudbox, "field 'applaudboxV' and method 'onApplaud'");
  target.applaudboxV = view;
  view2131230876 = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onApplaud();
   }
  });
  target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
  target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
  target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
  target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
  target.commentCountV = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCountV'", TextView.class);
  target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
  target.typeinforV = Utils.findRequiredViewAsType(source, R.id.typeinfor, "field 'typeinforV'", TextView.class);
  view = Utils.findRequiredView(source, R.id.friend_dynamic_box, "field 'friendDynamicBoxV' and method 'friendDynamicBoxClick'");
  target.friendDynamicBoxV = view;
  view2131231532 = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.friendDynamicBoxClick();
   }
  });
  target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
  target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
  view = Utils.findRequiredView(source, R.id.digest, "field 'digestV' and method 'onDigest'");
  target.digestV = view;
  view2131231357 = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onDigest();
   }
  });
  target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
  // head_box has no target field; only its click is wired, to headBoxClick.
  view = Utils.findRequiredView(source, R.id.head_box, "method 'headBoxClick'");
  view2131231652 = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.headBoxClick();
   }
  });
 }

 @Override
 @CallSuper
 public void unbind() {
  T target = this.target;
  // The target is cleared at the end, so calling unbind a second time throws here.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");

  target.applaudiconV = null;
  target.applaudboxV = null;
  target.themeV = null;
  target.nameV = null;
  target.timeV = null;
  target.titleV = null;
  target.commentCountV = null;
  target.applaudsCountV = null;
  target.typeinforV = null;
  target.friendDynamicBoxV = null;
  target.headV = null;
  target.headTag = null;
  target.digestV = null;
  target.goodsContentBoxV = null;

  // Removing the listeners stops these views from keeping references to the target after it is
  // released.
  view2131230876.setOnClickListener(null);
  view2131230876 = null;
  view2131231532.setOnClickListener(null);
  view2131231532 = null;
  view2131231357.setOnClickListener(null);
  view2131231357 = null;
  view2131231652.setOnClickListener(null);
  view2131231652 = null;

  this.target = null;
 }
}
