/*
 * Converts a latitude and longitude pair from BD-09 to GCJ-02. It removes a fixed offset, then
 * applies small sine and cosine corrections to the point's radius and angle.
 */
package net.duohuo.magappx.common.util;

import net.duohuo.magappx.circle.show.model.GpsItem;

public class PositionUtil {

    /**
     * Scale applied to x and y inside the sine and cosine correction terms.
     */
    static final double X_PI = Math.PI * 3000.0 / 180.0;

    // 百度坐标（BD-09）转国测局坐标（GCJ-02）；google 为 true 时坐标本来就不是百度的，原样返回
    public static GpsItem convertLatLongFromBD(boolean google, double lat, double lng) {
        if (google) {
            return new GpsItem(lat, lng);
        }
        // After the shift, radius z and angle theta are corrected, and the point is rebuilt as lat
        // = z·sin(theta), lng = z·cos(theta).
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new GpsItem(z * Math.sin(theta), z * Math.cos(theta));
    }
}
