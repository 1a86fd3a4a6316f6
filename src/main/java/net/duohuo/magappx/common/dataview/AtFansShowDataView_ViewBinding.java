/*
 * Wires AtFansShowDataView to its inflated layout. The constructor finds the avatar and row views
 * by id, stores them in the target's fields, and sends row clicks to target.onClick through a
 * debouncing listener. unbind reverses this and may run only once.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class AtFansShowDataView_ViewBinding<T extends AtFansShowDataView> implements Unbinder {
    protected T target;

    /**
     * Keeps the row view so unbind can detach its click listener after the target's fields are
     * cleared.
     */
    private View view2131231453;

    @UiThread
    public AtFansShowDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.friendFansAvatar = Utils.findRequiredViewAsType(source, R.id.friend_fans_avatar, "field 'friendFansAvatar'", SimpleDraweeView.class);
        View view;
        // A required lookup fails at once, with a message naming the field and method, when the id
        // is not in the layout.
        view = Utils.findRequiredView(source, R.id.fans_item, "field 'fansItem' and method 'onClick'");
        target.fansItem = Utils.castView(view, R.id.fans_item, "field 'fansItem'", LinearLayout.class);
        view2131231453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.friendFansAvatar = null;
        target.fansItem = null;

        view2131231453.setOnClickListener(null);
        view2131231453 = null;

        this.target = null;
    }
}
