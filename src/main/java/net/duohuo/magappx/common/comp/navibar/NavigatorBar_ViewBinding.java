/*
 * Butter Knife binding for NavigatorBar. It looks up the target's views in the source, with
 * optional lookups for the second and third action, the text action and the title-more image, and
 * required lookups for the rest. It wires two debouncing click listeners: navi_back to finish and
 * navi_bar to naviBarClick. unbind nulls every bound field, detaches both listeners, drops the
 * target, and throws if called twice.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class NavigatorBar_ViewBinding<T extends NavigatorBar> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can detach the back listener.
     */
    private View naviBackView;

    /**
     * Held so unbind can detach the bar's scroll-to-top listener.
     */
    private View naviBarView;

    @UiThread
    public NavigatorBar_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.naviBackTextV = Utils.findRequiredViewAsType(source, R.id.navi_back_text, "field 'naviBackTextV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.navi_back, "field 'naviBackV' and method 'finish'");
        target.naviBackV = Utils.castView(view, R.id.navi_back, "field 'naviBackV'", LinearLayout.class);
        naviBackView = view;
        naviBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
        target.naviTitleV = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'naviTitleV'", TextView.class);
        target.naviActionV = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviActionV'", ImageView.class);
        // Optional lookups return null when the id is absent instead of throwing, which is why
        // these fields can be null on the target.
        target.naviActionSecondV = Utils.findOptionalViewAsType(source, R.id.navi_action_second, "field 'naviActionSecondV'", ImageView.class);
        target.naviActionThirdV = Utils.findOptionalViewAsType(source, R.id.navi_action_third, "field 'naviActionThirdV'", ImageView.class);
        target.naviActionTextV = Utils.findOptionalViewAsType(source, R.id.navi_action_text, "field 'naviActionTextV'", TextView.class);
        // navi_bar is a required lookup even though its field is marked @Nullable, so binding
        // throws if the layout lacks it.
        view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
        target.naviBarV = Utils.castView(view, R.id.navi_bar, "field 'naviBarV'", RelativeLayout.class);
        naviBarView = view;
        naviBarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.naviBarClick();
            }
        });
        target.naviTitleMoreV = Utils.findOptionalViewAsType(source, R.id.navi_title_more, "field 'naviTitleMoreV'", ImageView.class);
        // The root bar is kept as a plain View; NavigatorBar.addView checks whether it is a
        // ViewGroup before adding to it.
        target.navigatorBar = Utils.findRequiredView(source, R.id.navigator_bar, "field 'navigatorBar'");
        target.iconNaviBackV = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBackV'", ImageView.class);
        target.lineV = Utils.findRequiredView(source, R.id.navi_line, "field 'lineV'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.naviBackTextV = null;
        target.naviBackV = null;
        target.naviTitleV = null;
        target.naviActionV = null;
        target.naviActionSecondV = null;
        target.naviActionThirdV = null;
        target.naviActionTextV = null;
        target.naviBarV = null;
        target.naviTitleMoreV = null;
        target.navigatorBar = null;
        target.iconNaviBackV = null;
        target.lineV = null;

        // Detaching the listeners stops the views from keeping the target reachable after unbind.
        naviBackView.setOnClickListener(null);
        naviBackView = null;

        naviBarView.setOnClickListener(null);
        naviBarView = null;


        this.target = null;
    }
}
