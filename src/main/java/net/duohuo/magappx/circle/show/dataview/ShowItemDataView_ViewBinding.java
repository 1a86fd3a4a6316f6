/*
 * Connects a ShowItemDataView to the widgets of an already-inflated item layout. The constructor
 * looks up each widget by resource id inside the source view and stores the typed result in a
 * field of the target. It also attaches click listeners that forward taps to the target's handler
 * methods. Views that carry a listener are kept in this binder's own fields as well, because
 * unbind later needs them to detach those listeners. Binding runs on the UI thread before the
 * target reads its fields; unbind reverses it once, leaving the target's view fields null, and any
 * further unbind throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Implements Butter Knife's Unbinder so the owner can release every reference taken here with a
 * single unbind call; the type parameter allows binding an instance of any ShowItemDataView
 * subclass.
 */
public class ShowItemDataView_ViewBinding<T extends ShowItemDataView> implements Unbinder {
  /**
   * The object whose fields are filled and whose handlers are called; unbind sets it to null, and
   * that null is how a second unbind is detected.
   */
  protected T target;

  /**
   * Views that received a click listener in the constructor, held only so unbind can remove those
   * listeners; views bound without a listener need no entry here.
   */
  private View contentView, contentMoreView, locationBoxView, applaudsView, commentMoreView, longcontentView, itemView, circleNameView;

  /**
   * Click-bound divine_* widgets, kept for the same listener cleanup as the fields above.
   */
  private View divineThumbsNumView, divineZanView, divineVideoIconView, divinePicOneView, divinePicTwoView, divinePicThreeView, divineMaskView, divineHeadBoxView;

  /**
   * Views bound purely for clicks: the target has no field for them, so these references are the
   * only way unbind can reach them.
   */
  private View commentView, shareView, thumbsView;

  /**
   * Every lookup is required: if source lacks an id, or the view found has an incompatible class,
   * Butter Knife's Utils throws IllegalStateException with the quoted description in its message,
   * so a layout mismatch surfaces at bind time; a failure partway leaves the earlier target fields
   * already assigned.
   */
  @UiThread
  public ShowItemDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", LinearLayout.class);
    target.connectView = Utils.findRequiredViewAsType(source, R.id.connectView, "field 'connectView'", LinearLayout.class);

    // Bound as a plain View with no cast, so any widget type under this id is accepted; the same
    // holds for llBoxV, lineV and goodsContentBoxV below.
    target.viewShare = Utils.findRequiredView(source, R.id.view_share, "field 'viewShare'");
    // For a view that needs both a field and a listener, the untyped view is fetched first, then
    // cast for the field, and the untyped reference is kept for unbind; the pattern repeats below.
    // This id resolves through the core module's R class rather than the app's.
    View view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    contentView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any debounced
    // view is still pending, so a rapid double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Three views route here: the content text, the long-content text and the whole item view,
        // so a tap on any of them calls the same method.
        target.itemClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.content_more, "field 'contentMoreV' and method 'onClick'");
    target.contentMoreV = Utils.castView(view, R.id.content_more, "field 'contentMoreV'", TextView.class);
    contentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike itemClick, onClick receives the tapped view; since content_more and comment_more
        // both call it, that argument is the only thing that tells the handler which one was
        // tapped.
        target.onClick(v);
      }
    });

    target.locationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_box, "field 'locationBox' and method 'locationBoxClick'");
    target.locationBox = Utils.castView(view, R.id.location_box, "field 'locationBox'", LinearLayout.class);
    locationBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.locationBoxClick();
      }
    });

    // time also resolves through the core module's R, like content above.
    target.time = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'time'", TextView.class);
    target.applaudsCount = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    // The description quotes the field name applaudboxs exactly as the target declares it, so an
    // error message points at that field.
    view = Utils.findRequiredView(source, R.id.applauds, "field 'applaudboxs' and method 'applaudsClick'");
    target.applaudboxs = Utils.castView(view, R.id.applauds, "field 'applaudboxs'", LinearLayout.class);
    applaudsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applaudsClick();
      }
    });

    // Five comment slots are bound one by one; each is a required lookup, so a layout with fewer
    // slots fails here.
    target.firstComment = Utils.findRequiredViewAsType(source, R.id.first_comment, "field 'firstComment'", TextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, R.id.second_comment, "field 'secondComment'", TextView.class);
    target.thirdComment = Utils.findRequiredViewAsType(source, R.id.third_comment, "field 'thirdComment'", TextView.class);
    target.forthComment = Utils.findRequiredViewAsType(source, R.id.forth_comment, "field 'forthComment'", TextView.class);
    target.fifthComment = Utils.findRequiredViewAsType(source, R.id.fifth_comment, "field 'fifthComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_more, "field 'commentMore' and method 'onClick'");
    target.commentMore = Utils.castView(view, R.id.comment_more, "field 'commentMore'", TextView.class);
    commentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.commentBox = Utils.findRequiredViewAsType(source, R.id.comment_box, "field 'commentBox'", LinearLayout.class);

    target.llBoxV = Utils.findRequiredView(source, R.id.ll_box, "field 'llBoxV'");
    view = Utils.findRequiredView(source, R.id.longcontent, "field 'longcontentV' and method 'itemClick'");
    target.longcontentV = Utils.castView(view, R.id.longcontent, "field 'longcontentV'", TextView.class);
    longcontentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick();
      }
    });

    target.covepicV = Utils.findRequiredViewAsType(source, R.id.covepic, "field 'covepicV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = Utils.castView(view, R.id.item_view, "field 'itemV'", LinearLayout.class);
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick();
      }
    });

    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    target.zanPic = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zanPic'", ImageView.class);
    target.videoPlayV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayV'", ImageView.class);
    target.viewLongV = Utils.findRequiredViewAsType(source, R.id.view_long, "field 'viewLongV'", ViewGroup.class);

    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    view = Utils.findRequiredView(source, R.id.circle_name, "field 'circleNameV' and method 'circleNameClick'");
    target.circleNameV = Utils.castView(view, R.id.circle_name, "field 'circleNameV'", TextView.class);
    circleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.circleNameClick();
      }
    });

    target.topicPartivipationCover = Utils.findRequiredViewAsType(source, R.id.topic_participation_cover, "field 'topicPartivipationCover'", FrescoImageView.class);
    target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.thumbsNumV = Utils.findRequiredViewAsType(source, R.id.thumbs_num, "field 'thumbsNumV'", TextView.class);
    target.commentDivineBoxV = Utils.findRequiredViewAsType(source, R.id.comment_divine_box, "field 'commentDivineBoxV'", ViewGroup.class);
    target.divineHeadv = Utils.findRequiredViewAsType(source, R.id.divine_head, "field 'divineHeadv'", FrescoImageView.class);
    target.divineHeadTagV = Utils.findRequiredViewAsType(source, R.id.divine_head_tag, "field 'divineHeadTagV'", FrescoImageView.class);
    // The count text and the zan icon below both call divineZanClick, giving one handler two tap
    // targets.
    view = Utils.findRequiredView(source, R.id.divine_thumbs_num, "field 'divineThumbsNumV' and method 'divineZanClick'");
    target.divineThumbsNumV = Utils.castView(view, R.id.divine_thumbs_num, "field 'divineThumbsNumV'", TextView.class);
    divineThumbsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.divineZanClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.divine_zan, "field 'divineZanV' and method 'divineZanClick'");
    target.divineZanV = Utils.castView(view, R.id.divine_zan, "field 'divineZanV'", ImageView.class);
    divineZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.divineZanClick();
      }
    });

    target.divineComentV = Utils.findRequiredViewAsType(source, R.id.divine_coment, "field 'divineComentV'", TextView.class);
    target.divineVideoBoxV = Utils.findRequiredViewAsType(source, R.id.divine_video_box, "field 'divineVideoBoxV'", ViewGroup.class);
    // divineVideoIconClick takes no argument, since only this view calls it.
    view = Utils.findRequiredView(source, R.id.divine_video_icon, "field 'divineVideoIconv' and method 'divineVideoIconClick'");
    target.divineVideoIconv = Utils.castView(view, R.id.divine_video_icon, "field 'divineVideoIconv'", FrescoImageView.class);
    divineVideoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.divineVideoIconClick();
      }
    });

    target.divinePicBoxv = Utils.findRequiredViewAsType(source, R.id.divine_pic_box, "field 'divinePicBoxv'", ViewGroup.class);
    // The three picture views share picOnClick and pass themselves, so the handler receives which
    // of the three was tapped; the shared debounce also applies across all three.
    view = Utils.findRequiredView(source, R.id.divine_pic_one, "field 'divinePicOneV' and method 'picOnClick'");
    target.divinePicOneV = Utils.castView(view, R.id.divine_pic_one, "field 'divinePicOneV'", FrescoImageView.class);
    divinePicOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picOnClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.divine_pic_two, "field 'divinePicTwoV' and method 'picOnClick'");
    target.divinePicTwoV = Utils.castView(view, R.id.divine_pic_two, "field 'divinePicTwoV'", FrescoImageView.class);
    divinePicTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picOnClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.divine_pic_three, "field 'divinePicThreeV' and method 'picOnClick'");
    target.divinePicThreeV = Utils.castView(view, R.id.divine_pic_three, "field 'divinePicThreeV'", FrescoImageView.class);
    divinePicThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picOnClick(v);
      }
    });

    target.divinePicViewV = Utils.findRequiredViewAsType(source, R.id.divine_pic_view, "field 'divinePicViewV'", ViewGroup.class);
    // divineMaskViewV is cast to ViewGroup, so the view under this id must be a container, not a
    // plain widget.
    view = Utils.findRequiredView(source, R.id.divine_mask_view, "field 'divineMaskViewV' and method 'divineMaskViewClick'");
    target.divineMaskViewV = Utils.castView(view, R.id.divine_mask_view, "field 'divineMaskViewV'", ViewGroup.class);
    divineMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.divineMaskViewClick();
      }
    });

    target.divineImageNumV = Utils.findRequiredViewAsType(source, R.id.divine_image_num, "field 'divineImageNumV'", TextView.class);
    target.divineuserNameV = Utils.findRequiredViewAsType(source, R.id.divine_user_name, "field 'divineuserNameV'", TextView.class);
    target.divinelevelV = Utils.findRequiredViewAsType(source, R.id.divine_level, "field 'divinelevelV'", SimpleDraweeView.class);
    target.divinemedalV = Utils.findRequiredViewAsType(source, R.id.divine_medal, "field 'divinemedalV'", SimpleDraweeView.class);
    target.divinellMemberGroup = Utils.findRequiredViewAsType(source, R.id.divine_ll_member_group, "field 'divinellMemberGroup'", LinearLayout.class);
    // Lookup for click only: the description names just the method, and no target field is set, so
    // this binder holds the only reference.
    view = Utils.findRequiredView(source, R.id.divine_head_box, "method 'divineHeadBoxClick'");
    divineHeadBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.divineHeadBoxClick();
      }
    });

    // comment_view is a different id from the comment id bound to commentV above; only
    // comment_view receives taps.
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentClick();
      }
    });

    // setShare is the one click-only handler that receives the tapped view.
    view = Utils.findRequiredView(source, R.id.share_view, "method 'setShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setShare(v);
      }
    });

    // thumbs_view triggers zanClick, a different handler from the one behind the divine zan views.
    view = Utils.findRequiredView(source, R.id.thumbs_view, "method 'zanClick'");
    thumbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zanClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Read into a local so the check and the clearing use one value; a null here means unbind
    // already ran, and the exception makes a double unbind fail loudly.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields lets the widget tree be released even if the target
    // outlives it; code in the target that runs afterwards must expect these fields to be null.
    target.headView = null;
    target.connectView = null;

    target.viewShare = null;
    target.contentV = null;
    target.contentMoreV = null;
    target.locationName = null;
    target.locationBox = null;
    target.time = null;
    target.applaudsCount = null;
    target.applaudboxs = null;
    target.firstComment = null;
    target.secondComment = null;
    target.thirdComment = null;
    target.forthComment = null;
    target.fifthComment = null;
    target.commentMore = null;
    target.commentBox = null;
    target.llBoxV = null;
    target.longcontentV = null;
    target.covepicV = null;
    target.itemV = null;
    target.commentV = null;
    target.zanPic = null;
    target.videoPlayV = null;
    target.viewLongV = null;

    target.lineV = null;
    target.circleNameV = null;
    target.topicPartivipationCover = null;
    target.shareIconRedV = null;
    target.goodsContentBoxV = null;
    target.thumbsNumV = null;
    target.commentDivineBoxV = null;
    target.divineHeadv = null;
    target.divineHeadTagV = null;
    target.divineThumbsNumV = null;
    target.divineZanV = null;
    target.divineComentV = null;
    target.divineVideoBoxV = null;
    target.divineVideoIconv = null;
    target.divinePicBoxv = null;
    target.divinePicOneV = null;
    target.divinePicTwoV = null;
    target.divinePicThreeV = null;
    target.divinePicViewV = null;
    target.divineMaskViewV = null;
    target.divineImageNumV = null;
    target.divineuserNameV = null;
    target.divinelevelV = null;
    target.divinemedalV = null;
    target.divinellMemberGroup = null;

    // Each anonymous listener captures the target, so a listener left on a view would keep the
    // target reachable through that view; removing the listener and then the reference breaks both
    // links. None of these views is null here, since a constructed binder assigned every one of
    // them.
    contentView.setOnClickListener(null);
    contentView = null;

    contentMoreView.setOnClickListener(null);
    contentMoreView = null;

    locationBoxView.setOnClickListener(null);
    locationBoxView = null;

    applaudsView.setOnClickListener(null);
    applaudsView = null;

    commentMoreView.setOnClickListener(null);
    commentMoreView = null;

    longcontentView.setOnClickListener(null);
    longcontentView = null;

    itemView.setOnClickListener(null);
    itemView = null;

    circleNameView.setOnClickListener(null);
    circleNameView = null;

    divineThumbsNumView.setOnClickListener(null);
    divineThumbsNumView = null;

    divineZanView.setOnClickListener(null);
    divineZanView = null;

    divineVideoIconView.setOnClickListener(null);
    divineVideoIconView = null;

    divinePicOneView.setOnClickListener(null);
    divinePicOneView = null;

    divinePicTwoView.setOnClickListener(null);
    divinePicTwoView = null;

    divinePicThreeView.setOnClickListener(null);
    divinePicThreeView = null;

    divineMaskView.setOnClickListener(null);
    divineMaskView = null;

    divineHeadBoxView.setOnClickListener(null);
    divineHeadBoxView = null;

    commentView.setOnClickListener(null);
    commentView = null;

    shareView.setOnClickListener(null);
    shareView = null;

    thumbsView.setOnClickListener(null);
    thumbsView = null;

    // Cleared last, after all target fields, so the null check at the top fires on any later call.
    this.target = null;
  }
}
