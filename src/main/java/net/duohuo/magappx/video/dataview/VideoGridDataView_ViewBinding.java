/*
 * Wires a VideoGridDataView to its layout. The constructor binds titleV and sets listeners that
 * call picCoverClick, picLeftClick, picRightClick and albumClick. It then fills the four view
 * arrays in the index order the data view relies on: cover, left, right. Each small tile has a
 * listener on both its picture and its title, so either one opens the same video. unbind clears
 * the arrays and titleV, removes all six listeners, and throws IllegalStateException if it is
 * called a second time.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class VideoGridDataView_ViewBinding<T extends VideoGridDataView> implements Unbinder {

    protected T target;

    /**
     * Each clickable view gets its own field so unbind can detach exactly the listeners it set.
     */
    private View picCoverView;

    private View picSmallLeftView;

    private View picLeftTitleView;

    private View picSmallRightView;

    private View picRightTitleView;

    private View albumView;

    @UiThread
    public VideoGridDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // The title id comes from net.duohuo.core.R, which is imported here as R. Every other id
        // is written out in full as net.duohuo.magapp.R, so the two resource sets must not be
        // swapped.
        target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
        View picCover = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_cover, "method 'picCoverClick'");
        picCoverView = picCover;
        // Debounced, so repeated taps before the first is handled open the video only once.
        picCover.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picCoverClick();
            }
        });
        View picSmallLeft = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_small_left, "method 'picLeftClick'");
        picSmallLeftView = picSmallLeft;
        picSmallLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picLeftClick();
            }
        });
        // pic_left_title is both a click source for picLeftClick and a TextView inside titleVs
        // below, so tapping the caption behaves like tapping the picture.
        View picLeftTitle = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_left_title, "method 'picLeftClick'");
        picLeftTitleView = picLeftTitle;
        picLeftTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picLeftClick();
            }
        });
        View picSmallRight = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_small_right, "method 'picRightClick'");
        picSmallRightView = picSmallRight;
        picSmallRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picRightClick();
            }
        });
        View picRightTitle = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_right_title, "method 'picRightClick'");
        picRightTitleView = picRightTitle;
        picRightTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picRightClick();
            }
        });
        View album = Utils.findRequiredView(source, net.duohuo.magapp.R.id.album, "method 'albumClick'");
        albumView = album;
        album.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.albumClick();
            }
        });
        // The element order has to match the fixed indices in VideoGridDataView. Its constructor
        // sizes index 0 as the cover and indices 1 and 2 as small tiles, and toVideoDetail maps
        // index to list position.
        target.picCoverVs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover, "field 'picCoverVs'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_small_left, "field 'picCoverVs'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_small_right, "field 'picCoverVs'", FrescoImageView.class)
        );
        target.titleVs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover_title, "field 'titleVs'", TextView.class),
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_left_title, "field 'titleVs'", TextView.class),
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_right_title, "field 'titleVs'", TextView.class)
        );
        target.durationVs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover_duration, "field 'durationVs'", TextView.class),
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_left_duration, "field 'durationVs'", TextView.class),
                Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_right_duration, "field 'durationVs'", TextView.class)
        );
        // The boxes are looked up as plain Views with no type check, because the data view only
        // changes their visibility.
        target.boxVs = Utils.arrayOf(
                Utils.findRequiredView(source, net.duohuo.magapp.R.id.cover_box, "field 'boxVs'"),
                Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_left_box, "field 'boxVs'"),
                Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_right_box, "field 'boxVs'")
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.titleV = null;
        target.picCoverVs = null;
        target.titleVs = null;
        target.durationVs = null;
        target.boxVs = null;

        // Each stored view has its listener removed before its field is nulled. This needs all six
        // fields to be non-null, which holds only while unbind has not run before.
        picCoverView.setOnClickListener(null);
        picCoverView = null;
        picSmallLeftView.setOnClickListener(null);
        picSmallLeftView = null;
        picLeftTitleView.setOnClickListener(null);
        picLeftTitleView = null;
        picSmallRightView.setOnClickListener(null);
        picSmallRightView = null;
        picRightTitleView.setOnClickListener(null);
        picRightTitleView = null;
        albumView.setOnClickListener(null);
        albumView = null;

        this.target = null;
    }
}
