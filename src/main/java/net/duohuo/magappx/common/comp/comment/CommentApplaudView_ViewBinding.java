/*
 * Butter Knife binding for CommentApplaudView. The constructor looks up each view in the source
 * view and assigns it to the target's fields. It attaches debouncing click listeners that forward
 * to the target's handler methods, and it loads the hint string. findRequired lookups throw when a
 * view is missing or has the wrong type, so the layout must contain every id listed here. unbind
 * reverses this: it nulls the target's view fields, detaches the four listeners, drops the target,
 * and throws if called a second time.
 */
package net.duohuo.magappx.common.comp.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentApplaudView_ViewBinding<T extends CommentApplaudView> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    protected T target;

    /**
     * The clickable views are kept in fields so that unbind can remove their listeners after the
     * target's own fields are cleared.
     */
    private View pageView;

    private View applaudsIconView;

    private View iconShareView;

    private View shareIconView;

    @UiThread
    public CommentApplaudView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
        // page is both a field and a click source, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.page, "field 'pageV' and method 'onClick'");
        target.pageV = Utils.castView(view, R.id.page, "field 'pageV'", TextView.class);
        pageView = view;
        // Butter Knife's debouncing listener ignores a second click that arrives before the first
        // one's handling has been released, so quick double taps reach the target only once.
        pageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'setApplaudIconVClick'");
        target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
        applaudsIconView = view;
        applaudsIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setApplaudIconVClick(p0);
            }
        });
        // icon_share shares the onClick handler with page; the handler tells them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.icon_share, "field 'iconShareV' and method 'onClick'");
        target.iconShareV = Utils.castView(view, R.id.icon_share, "field 'iconShareV'", ImageView.class);
        iconShareView = view;
        iconShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pageIcon = Utils.findRequiredViewAsType(source, R.id.page_icon, "field 'pageIcon'", ImageView.class);
        target.applaudCount = Utils.findRequiredViewAsType(source, R.id.zan_number, "field 'applaudCount'", TextView.class);
        target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'commentCount'", TextView.class);
        target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
        // share_icon has no field on the target; it is looked up only to attach the onShare
        // listener.
        view = Utils.findRequiredView(source, R.id.share_icon, "method 'onShare'");
        shareIconView = view;
        shareIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShare();
            }
        });

        // The hint string is read from the source view's resources once, at bind time.
        target.contentHint = source.getResources().getString(R.string.content_bottom_comment);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, after which target would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.commentV = null;
        target.pageV = null;
        target.applaudsIconV = null;
        target.iconShareV = null;
        target.pageIcon = null;
        target.applaudCount = null;
        target.commentCount = null;
        target.shareIconRedV = null;

        // Removing the listeners stops the views from keeping a reference to the target through
        // the anonymous listener classes.
        pageView.setOnClickListener(null);
        pageView = null;

        applaudsIconView.setOnClickListener(null);
        applaudsIconView = null;

        iconShareView.setOnClickListener(null);
        iconShareView = null;

        shareIconView.setOnClickListener(null);
        shareIconView = null;


        this.target = null;
    }
}
