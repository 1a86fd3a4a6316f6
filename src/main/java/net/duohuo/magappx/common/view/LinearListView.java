/*
 * Mirrors an adapter as plain child views. Any change or invalidation of the adapter's data
 * rebuilds every row from scratch, calling getView with no view to reuse.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A vertical LinearLayout showing every row of its adapter (no scrolling, no recycling).
 */
public class LinearListView extends LinearLayout {

    ListAdapter adapter;

    /**
     * One observer instance lives as long as the view, so the same instance can later be
     * unregistered from the old adapter.
     */
    final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        // Detaches from the old adapter first; otherwise that adapter's changes would still refill
        // this view.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        fill();
    }

    void fill() {
        removeAllViews();
        // A null adapter leaves the view empty.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }
}
