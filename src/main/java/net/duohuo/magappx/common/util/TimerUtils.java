/*
 * Formats a duration in seconds as a clock string, e.g. 3725 gives 1:02:05 and 125 gives 02:05.
 */
package net.duohuo.magappx.common.util;

import java.util.Locale;

public class TimerUtils {

    // 秒数显示为 mm:ss，满一小时为 h:mm:ss
    public static String getTime(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
