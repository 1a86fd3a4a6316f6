/*
 * Butter Knife binding for CommentView. It attaches a debouncing click listener on picuploadlayout
 * that forwards to picupLoadLayoutCilck, and keeps no view fields on the target. unbind detaches
 * that listener, drops the target, and throws on a second call.
 */
package net.duohuo.magappx.common.comp.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentView_ViewBinding<T extends CommentView> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener.
     */
    private View picUploadLayoutView;

    @UiThread
    public CommentView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A required lookup, so binding throws if the source view has no picuploadlayout.
        view = Utils.findRequiredView(source, R.id.picuploadlayout, "method 'picupLoadLayoutCilck'");
        picUploadLayoutView = view;
        picUploadLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picupLoadLayoutCilck(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads the field directly; a repeated unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        picUploadLayoutView.setOnClickListener(null);
        picUploadLayoutView = null;


        this.target = null;
    }
}
