/*
 * Debounces taps with one shared timestamp. Every call stores the current time, so a steady stream
 * of quick taps keeps returning true.
 */
package net.duohuo.magappx.chat.util;

// 防连点：距上次调用不足 500 毫秒时返回 true
public class OnClickUtil {

    /**
     * Stays 0 until the first call, so the first tap is never counted as fast.
     */
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
