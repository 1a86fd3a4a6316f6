/*
 * Connects PhotosActivity to its layout. The constructor finds each required view by id, stores
 * most of them in the activity's fields, and attaches debounced click listeners that call the
 * activity's handlers. Several views share a handler: the like count and like icon both call
 * setApplaudIconVClick, the comment count and comment icon both call openCommentListClick, and the
 * navigation action and share icon both call shareClick. unbind reverses the wiring once, nulling
 * the thirteen fields and removing all eleven listeners.
 */
package net.duohuo.magappx.picspecial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PhotosActivity_ViewBinding<T extends PhotosActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these View fields holds a clicked view so unbind can detach its listener. Five of them
   * (navi_action, share_icon, ll_comment, comment_icon and icon_navi_back) have no matching field
   * in the activity.
   */
  private View view2131233087;

  private View view2131231242;

  private View view2131233371;

  private View view2131230884;

  private View view2131231841;

  private View view2131231850;

  private View view2131232120;

  private View view2131232729;

  private View view2131231955;

  private View view2131231235;

  private View view2131231707;

  @UiThread
  public PhotosActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error.
    target.photoIndexV = Utils.findRequiredViewAsType(source, R.id.tv_photo_index, "field 'photoIndexV'", TextView.class);
    target.photoTotalV = Utils.findRequiredViewAsType(source, R.id.tv_photo_total, "field 'photoTotalV'", TextView.class);
    view2131233087 = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContentV' and method 'contentClick'");
    target.tvContentV = Utils.castView(view2131233087, R.id.tv_content, "field 'tvContentV'", TextView.class);
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // double tap calls contentClick once.
    view2131233087.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.contentClick();
      }
    });
    target.tvTitleV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleV'", TextView.class);
    view2131231242 = Utils.findRequiredView(source, R.id.comment_number, "field 'commentNumberV' and method 'openCommentListClick'");
    target.commentNumberV = Utils.castView(view2131231242, R.id.comment_number, "field 'commentNumberV'", TextView.class);
    view2131231242.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCommentListClick();
      }
    });
    // The like count passes the clicked view to setApplaudIconVClick, as the like icon below does,
    // so the handler receives whichever of the two was tapped.
    view2131233371 = Utils.findRequiredView(source, R.id.zan_number, "field 'zanNumberV' and method 'setApplaudIconVClick'");
    target.zanNumberV = Utils.castView(view2131233371, R.id.zan_number, "field 'zanNumberV'", TextView.class);
    view2131233371.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setApplaudIconVClick(p0);
      }
    });
    view2131230884 = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'setApplaudIconVClick'");
    target.applaudsIconV = Utils.castView(view2131230884, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    view2131230884.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setApplaudIconVClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // galleryGroup and browseRecommendGroup are plain View fields with no click handler, so no
    // cast or listener is needed.
    target.galleryGroup = Utils.findRequiredView(source, R.id.gallery_group, "field 'galleryGroup'");
    target.browseRecommendGroup = Utils.findRequiredView(source, R.id.browse_recommend_group, "field 'browseRecommendGroup'");
    view2131231841 = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'ivMusicClick'");
    target.ivMusic = Utils.castView(view2131231841, R.id.iv_music, "field 'ivMusic'", ImageView.class);
    view2131231841.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivMusicClick();
      }
    });
    target.vipBoxV = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV'");
    view2131231850 = Utils.findRequiredView(source, R.id.iv_small, "field 'ivSmallV' and method 'toSmall'");
    // ivSmallV is typed as View, so the found view is assigned without castView.
    target.ivSmallV = view2131231850;
    view2131231850.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSmall(p0);
      }
    });
    // Bound only for its click; the activity keeps no field for this view, so this reference is
    // the only handle unbind has.
    view2131232120 = Utils.findRequiredView(source, R.id.navi_action, "method 'shareClick'");
    view2131232120.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    view2131232729 = Utils.findRequiredView(source, R.id.share_icon, "method 'shareClick'");
    view2131232729.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    view2131231955 = Utils.findRequiredView(source, R.id.ll_comment, "method 'llCommentClick'");
    view2131231955.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llCommentClick();
      }
    });
    // The comment icon and the comment count above open the same comment list.
    view2131231235 = Utils.findRequiredView(source, R.id.comment_icon, "method 'openCommentListClick'");
    view2131231235.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCommentListClick();
      }
    });
    view2131231707 = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'iconNaviBackClick'");
    view2131231707.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconNaviBackClick();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photoIndexV = null;
    target.photoTotalV = null;
    target.tvContentV = null;
    target.tvTitleV = null;
    target.commentNumberV = null;
    target.zanNumberV = null;
    target.applaudsIconV = null;
    target.viewPager = null;
    target.galleryGroup = null;
    target.browseRecommendGroup = null;
    target.ivMusic = null;
    target.vipBoxV = null;
    target.ivSmallV = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through their listeners after unbinding.
    view2131233087.setOnClickListener(null);
    view2131233087 = null;
    view2131231242.setOnClickListener(null);
    view2131231242 = null;
    view2131233371.setOnClickListener(null);
    view2131233371 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131231841.setOnClickListener(null);
    view2131231841 = null;
    view2131231850.setOnClickListener(null);
    view2131231850 = null;
    view2131232120.setOnClickListener(null);
    view2131232120 = null;
    view2131232729.setOnClickListener(null);
    view2131232729 = null;
    view2131231955.setOnClickListener(null);
    view2131231955 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;

    this.target = null;
  }
}
