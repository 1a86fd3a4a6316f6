/*
 * Holds one Google Places text-search result: name, formatted address and the raw geometry object.
 * getLat and getLng read coordinates from geometry.location instead of from stored fields.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONObject;

// Google Places 文本搜索的一个结果
public class GooglePositionItem {

    private String name;
    private String formatted_address;
    private JSONObject geometry;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFormatted_address() {
        return formatted_address;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public JSONObject getGeometry() {
        return geometry;
    }

    public void setGeometry(JSONObject geometry) {
        this.geometry = geometry;
    }

    // geometry.location 的坐标
    public double getLat() {
        // Returns 0 when geometry or its location object is missing, and getDoubleValue also gives
        // 0 for a missing key. For example, {"location":{"lat":1.5}} yields lat 1.5 and lng 0, so
        // 0 is ambiguous with a real coordinate.
        return geometry == null || geometry.getJSONObject("location") == null ? 0 : geometry.getJSONObject("location").getDoubleValue("lat");
    }

    public double getLng() {
        return geometry == null || geometry.getJSONObject("location") == null ? 0 : geometry.getJSONObject("location").getDoubleValue("lng");
    }
}
