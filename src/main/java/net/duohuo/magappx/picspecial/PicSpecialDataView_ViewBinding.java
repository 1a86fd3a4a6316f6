/*
 * Connects PicSpecialDataView to its layout. The two cell layouts get debounced click listeners
 * for firstLayoutClick and secondLayoutClick, and the picture, text and layout views are gathered
 * into the view's three two-element arrays. unbind clears the arrays and listeners, and throws if
 * run a second time.
 */
package net.duohuo.magappx.picspecial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PicSpecialDataView_ViewBinding<T extends PicSpecialDataView> implements Unbinder {
  protected T target;

  private View view2131231873;

  private View view2131231874;

  @UiThread
  public PicSpecialDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // layout1 and layout2 are looked up twice, once here for the click and once for the layouts
    // array, and both lookups give the same view.
    view2131231873 = Utils.findRequiredView(source, R.id.layout1, "method 'firstLayoutClick'");
    view2131231873.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstLayoutClick();
      }
    });
    view2131231874 = Utils.findRequiredView(source, R.id.layout2, "method 'secondLayoutClick'");
    view2131231874.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondLayoutClick();
      }
    });
    // Array order follows the id order, so index 0 is the first cell and index 1 the second,
    // matching the indexes that bindView and the click handlers use.
    target.pics = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic1, "field 'pics'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic2, "field 'pics'", FrescoImageView.class));
    target.texts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.text1, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.text2, "field 'texts'", TextView.class));
    target.layouts = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.layout1, "field 'layouts'"), 
        Utils.findRequiredView(source, R.id.layout2, "field 'layouts'"));
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pics = null;
    target.texts = null;
    target.layouts = null;

    view2131231873.setOnClickListener(null);
    view2131231873 = null;
    view2131231874.setOnClickListener(null);
    view2131231874 = null;

    this.target = null;
  }
}
