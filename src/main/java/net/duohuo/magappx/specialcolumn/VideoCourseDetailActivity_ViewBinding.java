/*
 * Wires a video course detail screen to its layout. The constructor looks up each required view
 * under the source view by id, stores it in the target activity's fields, and attaches click
 * listeners that forward to the activity's handler methods. The five clickable views are also kept
 * in private fields so that unbind can detach their listeners later. The constructor runs on the
 * UI thread before the activity uses its view fields. unbind may run only once, and after it the
 * target's fields are null.
 */
package net.duohuo.magappx.specialcolumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;

/**
 * The type parameter lets subclasses of the activity reuse this binding, and target is held until
 * unbind clears it.
 */
public class VideoCourseDetailActivity_ViewBinding<T extends VideoCourseDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each view that received a click listener is kept here only so unbind can remove the listener;
   * the target's fields cannot serve for this, since three of these views are never stored on it.
   */
  private View playIconClickable;

  private View buyClickable;

  private View commentLayoutClickable;

  private View commentClickable;

  private View finishClickable;

  @UiThread
  public VideoCourseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // under source or the view is not of the given class, so a layout mismatch fails here rather
    // than at first use.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    target.statueV = Utils.findRequiredView(source, R.id.statue, "field 'statueV'");
    target.emptyLayout = Utils.findRequiredView(source, R.id.listview_empty, "field 'emptyLayout'");
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
    target.emptyTextV = Utils.findRequiredViewAsType(source, R.id.list_empty_text, "field 'emptyTextV'", TextView.class);
    target.videoPayBoxV = Utils.findRequiredViewAsType(source, R.id.video_pay_box, "field 'videoPayBoxV'", ViewGroup.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", AliyunVodPlayerView.class);
    target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagWebView.class);
    // The play icon is both a field and a click target, so it is found once as a plain View for
    // the listener and then cast for the field; the description names both uses for the error
    // message.
    View stopPlayImageView = Utils.findRequiredView(source, R.id.play_icon, "field 'stopPlayImage' and method 'playIconClick'");
    target.stopPlayImage = Utils.castView(stopPlayImageView, R.id.play_icon, "field 'stopPlayImage'", ImageView.class);
    playIconClickable = stopPlayImageView;
    // The debouncing listener ignores further clicks until the main thread has finished handling
    // the current one, so a quick double tap calls playIconClick once.
    stopPlayImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playIconClick();
      }
    });
    target.errorTipV = Utils.findRequiredView(source, R.id.error_tip, "field 'errorTipV'");
    target.buylayoutV = Utils.findRequiredView(source, R.id.buy_layout, "field 'buylayoutV'");
    View buyView = Utils.findRequiredView(source, R.id.buy, "field 'buyV' and method 'onBuy'");
    target.buyV = Utils.castView(buyView, R.id.buy, "field 'buyV'", TextView.class);
    buyClickable = buyView;
    buyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuy();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    // This view and the two after it only forward clicks and are not stored on the activity, so
    // the private field is the only reference kept.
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
    View finishView = Utils.findRequiredView(source, R.id.finish, "method 'naviBackFinish'");
    finishClickable = finishView;
    finishView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.naviBackFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listV = null;
    target.statueV = null;
    target.emptyLayout = null;
    target.emptyImageV = null;
    target.emptyTextV = null;
    target.videoPayBoxV = null;
    target.videoView = null;
    target.webView = null;
    target.stopPlayImage = null;
    target.errorTipV = null;
    target.buylayoutV = null;
    target.buyV = null;
    target.seekBar = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // holds the activity and would otherwise keep it reachable through the view.
    playIconClickable.setOnClickListener(null);
    playIconClickable = null;
    buyClickable.setOnClickListener(null);
    buyClickable = null;
    commentLayoutClickable.setOnClickListener(null);
    commentLayoutClickable = null;
    commentClickable.setOnClickListener(null);
    commentClickable = null;
    finishClickable.setOnClickListener(null);
    finishClickable = null;

    // Clearing target last is what marks this binding as spent for the check at the top.
    this.target = null;
  }
}
