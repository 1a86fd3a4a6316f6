/*
 * Holds one store's name, address text and coordinates, with no logic beyond getters and setters.
 * Latitude and longitude are strings, so any map or distance use has to parse them first.
 */
package net.duohuo.magappx.circle.business.model;

// 商家的一家门店：名称、地址、经纬度
public class StoreItem {

    private String title;
    private String placeDes;
    private String lat;
    private String lng;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlaceDes() {
        return placeDes;
    }

    public void setPlaceDes(String placeDes) {
        this.placeDes = placeDes;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
