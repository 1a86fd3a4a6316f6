/*
 * Builds the list of ids already received, for the next page request.
 */
package net.duohuo.magappx.common.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class FilterUtil {

    /**
     * 已拿到的图集 id，逗号分隔，随下一页请求发出以免重复；items 为第一页的 totalList，position 为刚载入的页。
     */
    public static String filterVideoIds(int position, JSONArray items) {
        StringBuilder ids = new StringBuilder();
        // A null list yields an empty string.
        if (items == null) {
            return "";
        }
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            // Items that are null or have no "id" are skipped. For example, [{id:"3"},{},{id:"7"}]
            // gives "3,7", with a comma only between ids.
            if (item != null && item.getString("id") != null) {
                ids.append(ids.length() == 0 ? "" : ",").append(item.getString("id"));
            }
        }
        return ids.toString();
    }
}
