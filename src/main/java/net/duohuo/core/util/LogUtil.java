/*
 * Info logging, where a null message is logged as the text "null".
 */
package net.duohuo.core.util;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
