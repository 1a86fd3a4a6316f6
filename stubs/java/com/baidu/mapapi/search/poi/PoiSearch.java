// Stand-in for the Baidu map SDK's place search: asks the server replacement (GET http://api.map.example/place/search).
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PoiSearch {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private Call call;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Network failures and unreadable replies reach the listener as an empty list of places,
     * whereas the Baidu SDK reports such cases through the result's error field.
     */
    public void searchInCity(PoiCitySearchOption option) {
        HttpUrl url = HttpUrl.get("http://api.map.example/place/search").newBuilder()
                .addQueryParameter("city", option.city)
                .addQueryParameter("keyword", option.keyword)
                .addQueryParameter("page_size", String.valueOf(option.pageCapacity))
                .build();
        if (call != null) {
            call.cancel();
        }
        call = CLIENT.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(c, new ArrayList<PoiInfo>());
            }

            @Override
            public void onResponse(Call c, Response response) {
                List<PoiInfo> pois = new ArrayList<>();
                try {
                    JSONArray results = response.isSuccessful()
                            ? JSON.parseObject(response.body().string()).getJSONArray("results") : null;
                    for (int i = 0; results != null && i < results.size(); i++) {
                        JSONObject o = results.getJSONObject(i);
                        PoiInfo poi = new PoiInfo();
                        poi.name = o.getString("name");
                        poi.address = o.getString("address");
                        poi.location = new LatLng(o.getDoubleValue("lat"), o.getDoubleValue("lng"));
                        pois.add(poi);
                    }
                } catch (Exception e) {
                    pois.clear();
                } finally {
                    response.close();
                }
                deliver(c, pois);
            }
        });
    }

    private void deliver(final Call c, final List<PoiInfo> pois) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!c.isCanceled() && listener != null) {
                    listener.onGetPoiResult(new PoiResult(pois));
                }
            }
        });
    }

    public void destroy() {
        listener = null;
        if (call != null) {
            call.cancel();
        }
    }
}
