/*
 * Wires a comment row's views to a CommentDataView. The constructor looks up each required view in
 * source and stores it in the target's fields. It attaches debounced click listeners that forward
 * to the target's handlers and reads two colours from the source context's resources. unbind
 * reverses this by nulling the target's view fields, detaching every listener it attached and
 * dropping the target. So unbind must come after the constructor and may run only once.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Several views share one handler: the applause count and icon both call onZan, the content text
 * and the whole item call itemClick, and the reply icon and click count both call replyClick.
 */
public class CommentDataView_ViewBinding<T extends CommentDataView> implements Unbinder {
  protected T target;

  /**
   * Each Bound field keeps a view that got a listener here, so unbind can detach it later; views
   * bound only as fields need no such reference.
   */
  private View applaudsCountBound;

  private View applaudsIconBound;

  private View moreBound;

  private View contentBound;

  private View itemBound;

  private View replyIconBound;

  private View clickNumberBound;

  @UiThread
  public CommentDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the given description in its message, when the id is absent
    // from source, so a layout missing any of these ids fails at bind time rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV' and method 'onZan'");
    // castView throws if the found view is not a TextView, which keeps the field's declared type
    // true.
    target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    applaudsCountBound = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself on
    // a later main-loop pass, so a quick double tap does not call onZan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'onZan'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    applaudsIconBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'onClick'");
    target.moreV = Utils.castView(view, R.id.more, "field 'moreV'", ImageView.class);
    moreBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler passes on the clicked view p0; the other handlers take no argument.
        target.onClick(p0);
      }
    });
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    target.replyBoxV = Utils.findRequiredViewAsType(source, R.id.reply_box, "field 'replyBoxV'", LinearLayout.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    contentBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.replyLzlBox = Utils.findRequiredView(source, R.id.reply_lzl_box, "field 'replyLzlBox'");
    target.replyMoreV = Utils.findRequiredView(source, R.id.reply_more, "field 'replyMoreV'");
    target.iconDivineV = Utils.findRequiredViewAsType(source, R.id.icon_divine, "field 'iconDivineV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = view;
    itemBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.certDesV = Utils.findRequiredViewAsType(source, R.id.cert_des, "field 'certDesV'", TextView.class);
    // reply_icon and click_number are bound for clicks only: the target has no field for them, so
    // their one reference here is the Bound field that unbind uses.
    view = Utils.findRequiredView(source, R.id.reply_icon, "method 'replyClick'");
    replyIconBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_number, "method 'replyClick'");
    clickNumberBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyClick();
      }
    });
    // The two reply preview lines go into one array in order, so replyLzLs[0] is reply_lzl_first
    // and replyLzLs[1] is reply_lzl_second.
    target.replyLzLs = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.reply_lzl_first, "field 'replyLzLs'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.reply_lzl_second, "field 'replyLzLs'", TextView.class));
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Colours are resolved once here against the source view's context theme and stay on the
    // target as plain ints.
    target.link = Utils.getColor(res, theme, R.color.link);
    target.grey = Utils.getColor(res, theme, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of dereferencing Bound fields
    // it has already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applaudsCountV = null;
    target.applaudsIconV = null;
    target.moreV = null;
    target.timeV = null;
    target.replyInfoV = null;
    target.replyContentV = null;
    target.replyBoxV = null;
    target.contentV = null;
    target.replyLzlBox = null;
    target.replyMoreV = null;
    target.iconDivineV = null;
    target.itemV = null;
    target.certDesV = null;
    // link and grey are not reset because they are ints that hold no view reference.
    target.replyLzLs = null;

    // Each anonymous listener captures target, so detaching them keeps the view tree from holding
    // the target after unbind.
    applaudsCountBound.setOnClickListener(null);
    applaudsCountBound = null;
    applaudsIconBound.setOnClickListener(null);
    applaudsIconBound = null;
    moreBound.setOnClickListener(null);
    moreBound = null;
    contentBound.setOnClickListener(null);
    contentBound = null;
    itemBound.setOnClickListener(null);
    itemBound = null;
    replyIconBound.setOnClickListener(null);
    replyIconBound = null;
    clickNumberBound.setOnClickListener(null);
    clickNumberBound = null;

    this.target = null;
  }
}
