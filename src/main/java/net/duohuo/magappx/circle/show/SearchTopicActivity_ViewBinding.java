/*
 * Connects the topic search screen's list, clear button and text field to its fields. It routes
 * text changes, and clicks on clear, back and cancel, to the activity's handlers. The constructor
 * performs all lookups and wiring. unbind reverses them using the view references it kept and
 * leaves the binding unusable.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class SearchTopicActivity_ViewBinding<T extends SearchTopicActivity> implements Unbinder {
    protected T target;

    private View view2131232671;

    private View view2131231258;
    private TextWatcher view2131231258TextWatcher;
    private View view2131231707;
    private View view2131231036;
    @UiThread
    public SearchTopicActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the layout, and the message quotes
        // the field or method.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onClear'");
        target.searchClear = view;
        view2131232671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        // The content id is taken from the core resource class; the rest come from the app's.
        view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
        target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
        view2131231258 = view;
        // Every character change calls onTextChanged, which may start a new network load in the
        // activity.
        view2131231258TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131231258TextWatcher);
        view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'backClick'");
        view2131231707 = view;
        // Back and cancel both end in finish, and each is debounced against rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
        view2131231036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cacelClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listView = null;
        target.searchClear = null;
        target.contentV = null;

        // Listeners are removed before the references are nulled, since afterwards the views could
        // no longer be reached to detach them.
        view2131232671.setOnClickListener(null);
        view2131232671 = null;
        ((TextView) view2131231258).removeTextChangedListener(view2131231258TextWatcher);
        view2131231258TextWatcher = null;
        view2131231258 = null;
        view2131231707.setOnClickListener(null);
        view2131231707 = null;
        view2131231036.setOnClickListener(null);
        view2131231036 = null;

        // Clearing the target is what marks the binding as unbound.
        this.target = null;
    }
}
