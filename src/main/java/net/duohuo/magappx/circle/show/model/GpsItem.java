/*
 * Immutable coordinate pair set once in the constructor; it has no setters, so a changed
 * coordinate needs a new instance.
 */
package net.duohuo.magappx.circle.show.model;

// 转换后的坐标（WGS84 或 GCJ-02）
public class GpsItem {

    private double wgLat;
    private double wgLon;

    public GpsItem(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
    }

    public double getWgLat() {
        return wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }
}
