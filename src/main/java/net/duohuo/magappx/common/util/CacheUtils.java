/*
 * Static string cache over the "cache" SharedPreferences file. Callers pass the key constants and
 * store JSON text themselves.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;

// 字符串缓存，保存在 SharedPreferences "cache"
public class CacheUtils {

    // 最近 @ 过的用户（JSON 列表）
    public static final String addAtUsers = "addAtUsers";
    // 搜索历史（JSON 列表）
    public static final String searchHistory = "searchHistory";

    public static String getString(Context context, String key) {
        // Returns null when nothing has been stored under the key.
        return context.getSharedPreferences("cache", Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk in the background; per
        // SharedPreferences, a null value removes the key.
        context.getSharedPreferences("cache", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
