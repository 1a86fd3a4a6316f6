/*
 * Attaches the views of a VideoPreviewActivity layout to the activity's fields and routes clicks
 * on eight views to its handler methods, then undoes that wiring in unbind. The constructor looks
 * each view up by id through Utils, which fails if a required view is missing or has the wrong
 * type. Every view that gets a click listener is also kept in a private field so unbind can detach
 * it later. Both filter views call filterClick and both music views call musicClick. unbind may
 * run only once, because it clears target at the end and a second call hits the guard.
 */
package net.duohuo.magappx.video;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoPreviewActivity_ViewBinding<T extends VideoPreviewActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field below holds one view that received a click listener, kept only so
   * unbind can remove that listener.
   */
  private View view2131235346;

  private View view2131233427;

  private View view2131233428;

  private View view2131233116;

  private View view2131233117;

  private View view2131234855;

  private View view2131231850;

  private View view2131232380;

  @UiThread
  public VideoPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted string names the field in the error raised when the id is missing or the view is
    // not a GLSurfaceView.
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview_video, "field 'preview'", GLSurfaceView.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'nextClick'");
    target.nextV = view;
    view2131235346 = view;
    // DebouncingOnClickListener passes the click to doClick, which calls the handler on the
    // captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    target.bottomItemV = Utils.findRequiredView(source, R.id.bottom_item, "field 'bottomItemV'");
    view = Utils.findRequiredView(source, R.id.filter_text, "field 'filterTextV' and method 'filterClick'");
    // The view is fetched once as a plain View so the same reference can be cast for the field,
    // stored for unbind and given the listener.
    target.filterTextV = Utils.castView(view, R.id.filter_text, "field 'filterTextV'", TextView.class);
    view2131233427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick();
      }
    });
    // This second filter view shares filterClick with the filter text, so tapping either the label
    // or the icon has the same effect.
    view = Utils.findRequiredView(source, R.id.filter_icon, "field 'fileterIconV' and method 'filterClick'");
    target.fileterIconV = view;
    view2131233428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick();
      }
    });
    target.rightItemV = Utils.findRequiredView(source, R.id.right_item, "field 'rightItemV'");
    view = Utils.findRequiredView(source, R.id.music_text, "field 'musicTextV' and method 'musicClick'");
    target.musicTextV = Utils.castView(view, R.id.music_text, "field 'musicTextV'", TextView.class);
    view2131233116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.musicClick();
      }
    });
    // Like the filter pair, the music icon and music text both lead to musicClick.
    view = Utils.findRequiredView(source, R.id.music_icon, "field 'musicIconV' and method 'musicClick'");
    target.musicIconV = view;
    view2131233117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.musicClick();
      }
    });
    // The black, delete_video and concat views only get click handlers; no activity field is set
    // for them.
    view = Utils.findRequiredView(source, R.id.black, "method 'blackClick'");
    view2131234855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_video, "method 'deleteVideoClick'");
    view2131231850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.concat, "method 'concatClick'");
    view2131232380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.concatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields leaves the activity with no references to the layout's views.
    target.preview = null;
    target.picV = null;
    target.nextV = null;
    target.bottomItemV = null;
    target.filterTextV = null;
    target.fileterIconV = null;
    target.rightItemV = null;
    target.musicTextV = null;
    target.musicIconV = null;

    // Removing each listener also drops the anonymous listener, which holds a reference to target.
    view2131235346.setOnClickListener(null);
    view2131235346 = null;
    view2131233427.setOnClickListener(null);
    view2131233427 = null;
    view2131233428.setOnClickListener(null);
    view2131233428 = null;
    view2131233116.setOnClickListener(null);
    view2131233116 = null;
    view2131233117.setOnClickListener(null);
    view2131233117 = null;
    view2131234855.setOnClickListener(null);
    view2131234855 = null;
    view2131231850.setOnClickListener(null);
    view2131231850 = null;
    view2131232380.setOnClickListener(null);
    view2131232380 = null;

    // Clearing target last is what arms the guard at the top of this method.
    this.target = null;
  }
}
