/*
 * Wires a PhotoPagerActivity to its layout. The constructor looks up each required view in the
 * source view and stores most of them in the activity's fields. It also attaches debounced click
 * listeners that forward taps to the activity's handler methods. Views that carry a listener are
 * kept in this object's own fields so unbind can detach them later. unbind should be called once
 * after construction: it nulls the activity's view fields, clears each stored listener and drops
 * the target, and a second call throws.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PhotoPagerActivity_ViewBinding<T extends PhotoPagerActivity> implements Unbinder {
    protected T target;

    /**
     * Each view field here holds a clickable view only so that unbind can remove its listener
     * later; none of them is read anywhere else in this class.
     */
    private View view2131232630;

    private View view2131232973;

    private View view2131232765;

    private View view2131230993;

    private View view2131231652;

    private View view2131232120;

    private View view2131232725;

    private View view2131231228;

    private View view2131232933;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here instead of leaving
     * a null field. The quoted strings only name the field and method for that failure message.
     */
    @UiThread
    public PhotoPagerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'mViewPager'", ViewPager.class);
        target.bottomLayoutV = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayoutV'");
        // The save view is both a field and a click source, so the same reference goes to the
        // activity field, the listener holder and the listener.
        view = Utils.findRequiredView(source, R.id.save, "field 'saveV' and method 'onSavePic'");
        target.saveV = view;
        view2131232630 = view;
        // DebouncingOnClickListener suppresses a near-simultaneous repeat click before calling
        // doClick, so one quick double tap does not run onSavePic twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSavePic();
            }
        });
        target.countV = Utils.findRequiredViewAsType(source, R.id.count, "field 'countV'", TextView.class);
        // The title box and the bottom box bound further down both route to bottomBoxClikc, so
        // changing that method affects taps on either view.
        view = Utils.findRequiredView(source, R.id.title_box, "field 'titleBoxV' and method 'bottomBoxClikc'");
        target.titleBoxV = view;
        view2131232973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottomBoxClikc();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // The shrink view is fetched untyped and then cast to ImageView for the field, and the
        // cast fails with the descriptive message if the layout uses another view class. The
        // listener holder keeps the uncast reference.
        view = Utils.findRequiredView(source, R.id.shrink, "field 'shrinkV' and method 'shrinkClick'");
        target.shrinkV = Utils.castView(view, R.id.shrink, "field 'shrinkV'", ImageView.class);
        view2131232765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shrinkClick();
            }
        });
        target.commentNumV = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNumV'", TextView.class);
        target.thumbsUpIcon = Utils.findRequiredViewAsType(source, R.id.thumbs_up_icon, "field 'thumbsUpIcon'", ImageView.class);
        target.thumbsUpNum = Utils.findRequiredViewAsType(source, R.id.thumbs_up_num, "field 'thumbsUpNum'", TextView.class);
        target.menuBoxV = Utils.findRequiredView(source, R.id.menu_box, "field 'menuBoxV'");
        view = Utils.findRequiredView(source, R.id.bottom_box, "field 'bottomBoxV' and method 'bottomBoxClikc'");
        target.bottomBoxV = view;
        view2131230993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottomBoxClikc();
            }
        });
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        target.countsV = Utils.findRequiredViewAsType(source, R.id.counts, "field 'countsV'", TextView.class);
        // From here on the views are bound for clicks only. The activity gets no field for them,
        // so unbind has nothing to null on the target and only clears their listeners.
        view = Utils.findRequiredView(source, R.id.head_box, "method 'headBoxClick'");
        view2131231652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.headBoxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.navi_action, "method 'naviActionClick'");
        view2131232120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.naviActionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_box, "method 'shareBox'");
        view2131232725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareBox();
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_box, "method 'commentBoxClick'");
        view2131231228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commentBoxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.thumbs_up_box, "method 'thumbsUpBoxClick'");
        view2131232933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.thumbsUpBoxClick();
            }
        });
    }

    /**
     * Target fields are nulled first, then listeners are removed and their holders cleared, so the
     * activity keeps no view references afterwards. The null check on target makes a second call
     * throw instead of dereferencing cleared holders.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.bottomLayoutV = null;
        target.saveV = null;
        target.countV = null;
        target.titleBoxV = null;
        target.progressBar = null;
        target.shrinkV = null;
        target.commentNumV = null;
        target.thumbsUpIcon = null;
        target.thumbsUpNum = null;
        target.menuBoxV = null;
        target.bottomBoxV = null;
        target.headV = null;
        target.headTagV = null;
        target.nameV = null;
        target.countsV = null;

        // A null listener detaches the anonymous listener, which captures target, so the view
        // stops referencing the activity.
        view2131232630.setOnClickListener(null);
        view2131232630 = null;
        view2131232973.setOnClickListener(null);
        view2131232973 = null;
        view2131232765.setOnClickListener(null);
        view2131232765 = null;
        view2131230993.setOnClickListener(null);
        view2131230993 = null;
        view2131231652.setOnClickListener(null);
        view2131231652 = null;
        view2131232120.setOnClickListener(null);
        view2131232120 = null;
        view2131232725.setOnClickListener(null);
        view2131232725 = null;
        view2131231228.setOnClickListener(null);
        view2131231228 = null;
        view2131232933.setOnClickListener(null);
        view2131232933 = null;

        // Clearing target last marks this binding as used up, so any later unbind hits the
        // exception above.
        this.target = null;
    }
}
