/*
 * Adds one browse record to the front of a JSON list kept in app-private SharedPreferences.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;

// 浏览记录：SharedPreferences "browse_records" 的 "list"，[{title, link}]，最新的在前
public class BrowseRecords {

    public static void browseRecords(String title, String link) {
        SharedPreferences sp = Ioc.getApplicationContext().getSharedPreferences("browse_records", Context.MODE_PRIVATE);
        JSONArray list = JSON.parseArray(sp.getString("list", "[]"));
        JSONObject record = new JSONObject();
        record.put("title", title);
        record.put("link", link);
        // There is no size limit, and the same link is stored again on each call.
        list.add(0, record);
        // commit writes synchronously, blocking the caller until the data is on disk.
        sp.edit().putString("list", list.toJSONString()).commit();
    }
}
