/*
 * Wraps one response body, parsing it once into a fastjson object and keeping the raw text for
 * Net's cache. Every accessor returns null when parsing failed, so callers check success() or null
 * instead of catching.
 */
package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

// 应答：{"success": true|false, "code": "..", "msg": "..", "data": .., "list": [..], ...}
public class Result {

    /**
     * Null when the text could not be parsed.
     */
    public JSONObject jo;
    // 是否来自缓存
    public boolean cache;
    private final String plain;

    public Result(String plain) {
        this.plain = plain;
        try {
            jo = JSON.parseObject(plain);
        } catch (Exception e) {
            jo = null;
        }
    }

    // 没有 success 键（如 Google Places 应答）也算成功
    public boolean success() {
        // String.valueOf turns both Boolean false and the string "false" into "false", so both
        // fail, and an unparsed body fails too.
        return jo != null && !"false".equals(String.valueOf(jo.get("success")));
    }

    public String code() {
        return jo == null ? null : jo.getString("code");
    }

    public String msg() {
        return jo == null ? null : jo.getString("msg");
    }

    public JSONObject json() {
        return jo;
    }

    public JSONArray getList() {
        Object list = get("list");
        // Null when "list" is missing or is not an array; getData applies the same rule for an
        // object under "data".
        return list instanceof JSONArray ? (JSONArray) list : null;
    }

    public JSONObject getData() {
        Object data = get("data");
        return data instanceof JSONObject ? (JSONObject) data : null;
    }

    public Object get(String key) {
        return jo == null ? null : jo.get(key);
    }

    public String plain() {
        return plain;
    }
}
