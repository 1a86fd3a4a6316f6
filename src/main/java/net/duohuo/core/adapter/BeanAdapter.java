/*
 * Turns a list of beans into rows. getView reuses the DataView stored for a recycled row view, or
 * builds one reflectively. It then sets the adapter and position, the click listener, and finally
 * the unwrapped bean, which runs bindView. The mutators change the list and notify the list view.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A list of beans (or TypeBeans wrapping them), one DataView per row, built from its (Context) constructor.
 */
public class BeanAdapter extends BaseAdapter {

    private final Context context;
    private final Class<? extends DataView> dataViewClass;
    private final List values = new ArrayList();
    /**
     * Maps each row's root view to its DataView so a recycled convertView can find it. The weak
     * keys let dropped views be released.
     */
    private final Map<View, DataView> rows = new WeakHashMap<>();
    private OnItemClickListener onItemClickListener;

    public BeanAdapter(Context context, Class<? extends DataView> dataViewClass) {
        this.context = context;
        this.dataViewClass = dataViewClass;
    }

    public List getValues() {
        return values;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    /** The row bean, unwrapped from its TypeBean. */
    @Override
    public Object getItem(int position) {
        Object o = values.get(position);
        return o instanceof TypeBean ? ((TypeBean) o).getData() : o;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView that this adapter did not create has no entry, so a new DataView is built
        // instead.
        DataView dataView = convertView == null ? null : rows.get(convertView);
        if (dataView == null) {
            dataView = newDataView();
            rows.put(dataView.getRootView(), dataView);
        }
        // Adapter and position are set before setData so that bindView can already read them.
        dataView.setAdapter(this, position);
        dataView.setOnItemClickListener(onItemClickListener);
        dataView.setData(getItem(position));
        return dataView.getRootView();
    }

    /** Builds the DataView of a new row from its (Context) constructor. */
    protected DataView newDataView() {
        try {
            // Needs a public (Context) constructor that calls setView itself, because getView
            // returns getRootView().
            return dataViewClass.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void remove(int position) {
        values.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        values.clear();
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public void addAll(List list) {
        // A null list adds nothing but still notifies.
        if (list != null) {
            values.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }
}
