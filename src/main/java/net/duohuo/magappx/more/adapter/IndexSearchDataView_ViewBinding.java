/*
 * Binds the tile arrays of IndexSearchDataView and its more-tile click, and undoes both in unbind.
 * The arrays are built in order 1 to 4, so index i of picBoxV, imageView and textView refers to
 * the same tile. Only the pic_box5 view is kept here, because it is the only one given a listener
 * that unbind must remove.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class IndexSearchDataView_ViewBinding<T extends IndexSearchDataView> implements Unbinder {
  protected T target;

  private View moreV;

  @UiThread
  public IndexSearchDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Taps on pic_box5 pass through a debouncing listener to moreViewClick, and a missing view
    // makes construction throw.
    view = Utils.findRequiredView(source, R.id.pic_box5, "method 'moreViewClick'");
    moreV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreViewClick();
      }
    });
    target.picBoxV = Utils.arrayOf(Utils.findRequiredView(source, R.id.pic_box1, "field 'picBoxV'"), Utils.findRequiredView(source, R.id.pic_box2, "field 'picBoxV'"), Utils.findRequiredView(source, R.id.pic_box3, "field 'picBoxV'"), Utils.findRequiredView(source, R.id.pic_box4, "field 'picBoxV'"));
    target.imageView = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pic1, "field 'imageView'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic2, "field 'imageView'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic3, "field 'imageView'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic4, "field 'imageView'", FrescoImageView.class));
    target.textView = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.name1, "field 'textView'", TextView.class), Utils.findRequiredViewAsType(source, R.id.name2, "field 'textView'", TextView.class), Utils.findRequiredViewAsType(source, R.id.name3, "field 'textView'", TextView.class), Utils.findRequiredViewAsType(source, R.id.name4, "field 'textView'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picBoxV = null;
    target.imageView = null;
    target.textView = null;

    // Detaching the listener drops its reference to the target, so the view no longer calls back
    // into it.
    moreV.setOnClickListener(null);
    moreV = null;

    this.target = null;
  }
}
