package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * Presents one item in a view: standalone (a header, part of a screen) or as a row of a BeanAdapter.
 */
public abstract class DataView<T> {

    protected Context context;

    protected BeanAdapter.OnItemClickListener onItemClickListener;

    private View rootView;
    private T data;
    private BeanAdapter adapter;
    private int position;
    private Map<String, Object> values;

    public DataView(Context context) {
        this.context = context;
    }

    public DataView(Context context, View view) {
        this(context);
        setView(view);
    }

    /** Sets the root view, binds the ButterKnife fields and then the injected ones. */
    public void setView(View view) {
        rootView = view;
        ButterKnife.bind(this, view);
        ProxyTool.inject(this);
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        bindView(data);
    }

    public abstract void bindView(T data);

    public void notifyChange() {
        bindView(data);
    }

    /** The adapter that made this row, or null for a standalone view. */
    public BeanAdapter getAdapter() {
        return adapter;
    }

    public int getPosition() {
        return position;
    }

    /** Called by the adapter before setData. */
    public void setAdapter(BeanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void setOnItemClickListener(BeanAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void set(String key, Object value) {
        if (values == null) {
            values = new HashMap<>();
        }
        values.put(key, value);
    }

    /** A value set on this view, else one set on its DataPageAdapter. */
    @SuppressWarnings("unchecked")
    public <V> V get(String key) {
        if (values != null && values.containsKey(key)) {
            return (V) values.get(key);
        }
        return adapter instanceof DataPageAdapter ? (V) ((DataPageAdapter) adapter).get(key) : null;
    }
}
