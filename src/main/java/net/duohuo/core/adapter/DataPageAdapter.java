package net.duohuo.core.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages through a list URL: each request carries the params plus "p" (page, from 1) and "step" (page size).
 * A page with fewer than step items is the last. Rows are the "list" items wrapped as TypeBeans, or what the
 * DataBuilder returns. A failed page changes nothing and can be asked for again.
 */
public class DataPageAdapter extends BeanAdapter {

    private static final int STEP = 20;
    private static final Map<String, Object[]> types = new HashMap<>();

    private String url;
    private final Class<?> itemClass;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, Object> values = new HashMap<>();
    private final List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    private DataPage.DataBuilder dataBuilder;
    private int page;
    private int request;
    private boolean loading;
    private boolean hasMore = true;
    private boolean single;
    private boolean cache;
    private boolean showProgress = true;

    public DataPageAdapter(Context context, String url, Class<?> itemClass, Class<? extends DataView> dataViewClass) {
        super(context, dataViewClass);
        this.url = url;
        this.itemClass = itemClass;
    }

    /** Rows of a type registered with {@link #registerType}. */
    @SuppressWarnings("unchecked")
    public DataPageAdapter(Context context, String url, String typeName) {
        this(context, url, (Class<?>) type(typeName)[0], (Class<? extends DataView>) type(typeName)[1]);
    }

    /** Names a row type for the (Context, String, String) constructor. */
    public static void registerType(String typeName, Class<?> itemClass, Class<? extends DataView> dataViewClass) {
        types.put(typeName, new Object[]{itemClass, dataViewClass});
    }

    private static Object[] type(String typeName) {
        Object[] type = types.get(typeName);
        if (type == null) {
            throw new IllegalArgumentException("row type not registered: " + typeName);
        }
        return type;
    }

    /** A request parameter for every page; null removes it. */
    public void param(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    /** A value for the row views, read there with DataView.get(key). */
    public void set(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDataBuilder(DataPage.DataBuilder dataBuilder) {
        this.dataBuilder = dataBuilder;
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    /** Only one page is loaded. */
    public void singlePage() {
        single = true;
    }

    /** Shows a cached page 1 first on the first load (not on refresh); the server's page replaces it. */
    public void cache() {
        cache = true;
    }

    public void hideProgress() {
        showProgress = false;
    }

    /** The stored element unchanged (a TypeBean for default-parsed rows). */
    public Object getTItem(int position) {
        return getValues().get(position);
    }

    /** Loads the next page; the first call loads page 1. */
    public void next() {
        if (!loading && hasMore) {
            load(page + 1);
        }
    }

    /** Reloads from page 1; the rows are replaced when it arrives. */
    public void refresh() {
        hasMore = true;
        load(1);
    }

    private void load(final int p) {
        if (url == null) {
            return;
        }
        final int id = ++request;
        loading = true;
        final int step = params.containsKey("step") ? Integer.parseInt(params.get("step").toString()) : STEP;
        Net net = Net.url(url);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("p", p);
        net.param("step", step);
        net.showProgress(showProgress);
        if (cache && page == 0) {
            net.cache();
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                DataPageAdapter.this.onPage(this, result, p, step, id);
            }

            @Override
            public void onError() {
                super.onError();
                if (id == DataPageAdapter.this.request) {
                    DataPageAdapter.this.loading = false;
                }
            }
        });
    }

    private void onPage(Task task, Result result, int p, int step, int id) {
        if (id != request) {
            return;
        }
        loading = result.cache;
        if (result.success()) {
            List list = dataBuilder != null ? dataBuilder.buildList(result, p) : parse(result.getList());
            if (p == 1) {
                getValues().clear();
            }
            page = p;
            int count = result.getList() != null ? result.getList().size() : list == null ? 0 : list.size();
            hasMore = !single && count >= step;
            addAll(list);
        }
        for (DataPage.OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
            callBack.onLoadSuccess(task, p);
        }
    }

    private List parse(JSONArray list) {
        List rows = new ArrayList();
        if (list != null) {
            for (Object o : list.toJavaList(itemClass)) {
                rows.add(new TypeBean(o));
            }
        }
        return rows;
    }
}
