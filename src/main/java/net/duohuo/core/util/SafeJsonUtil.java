/*
 * Lenient fastjson readers: each walks a dotted path through nested objects, converts the value,
 * and returns a default instead of throwing. The parse helpers return null for bad text.
 */
package net.duohuo.core.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;

import java.util.List;

// 取值不抛异常；key 可为 "data.red_packet.user_head" 这样的路径，缺失时返回 null/0/false
public class SafeJsonUtil {

    private static Object get(JSONObject jo, String path) {
        Object value = jo;
        // "data.red_packet.user_head" reads data, then red_packet, then user_head. If jo is null,
        // or any step before the last is not an object (such as an array or a string), the walk
        // stops with null. A key that contains a dot cannot be reached.
        for (String key : path.split("\\.")) {
            if (!(value instanceof JSONObject)) {
                return null;
            }
            value = ((JSONObject) value).get(key);
        }
        return value;
    }

    public static String getString(JSONObject jo, String path) {
        Object value = get(jo, path);
        // Non-string values come back through toString, so 12 becomes "12".
        return value == null ? null : value.toString();
    }

    public static int getInteger(JSONObject jo, String path) {
        try {
            // Missing values and values fastjson cannot cast, such as non-numeric text, both give
            // 0, which cannot be told apart from a stored 0.
            Integer value = TypeUtils.castToInt(get(jo, path));
            return value == null ? 0 : value;
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean getBoolean(JSONObject jo, String path) {
        try {
            Boolean value = TypeUtils.castToBoolean(get(jo, path));
            // Missing or uncastable values give false.
            return value != null && value;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Takes a raw value, not an object and a path; null or an uncastable value gives 0.
     */
    public static double getDouble(Object value) {
        try {
            Double d = TypeUtils.castToDouble(value);
            return d == null ? 0 : d;
        } catch (Exception e) {
            return 0;
        }
    }

    public static JSONObject getJSONObject(JSONObject jo, String path) {
        Object value = get(jo, path);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public static JSONArray getJSONArray(JSONObject jo, String path) {
        Object value = get(jo, path);
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    public static JSONObject getJSONObjectFromArray(JSONArray array, int index) {
        // A null array or an out-of-range index gives null instead of throwing.
        if (array == null || index < 0 || index >= array.size()) {
            return null;
        }
        Object value = array.get(index);
        // Elements that are not objects also give null.
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public static JSONObject parseJSONObject(String text) {
        try {
            return JSON.parseObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> parseList(String text, Class<T> cls) {
        try {
            return JSON.parseArray(text, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parseBean(JSONObject jo, Class<T> cls) {
        try {
            // Null for a null object, or when fastjson cannot map it onto cls.
            return jo == null ? null : jo.toJavaObject(cls);
        } catch (Exception e) {
            return null;
        }
    }
}
