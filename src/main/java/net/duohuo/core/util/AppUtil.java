/*
 * Helpers for other installed apps: checking by package name whether one is present, and launching
 * a named activity of it.
 */
package net.duohuo.core.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class AppUtil {

    // 注意：已安装时返回 true
    public static boolean uninstallSoftware(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and that is the
            // only signal used.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openStartActivity(String packageName, String activityClassName, Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(packageName, activityClassName));
        // Lets the activity start even when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Every exception is swallowed, so the caller gets no signal that nothing was
            // launched.
            context.startActivity(intent);
        } catch (Exception e) {
            // 未安装该应用
        }
    }
}
