/*
 * Keeps three app settings in public fields, loaded once when the object is built. Changing a
 * field has no lasting effect until commit() writes all three back. Ioc must already hold the
 * application context, because each read and write looks the preferences up through it.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

// 应用设置：保存在 SharedPreferences "app"，构造时读回，commit() 写入
public class AppPreference {

    public boolean isProtectEye;
    public boolean weatherPush;
    // 地图：1 为 Google，其他为百度
    public int mapMakers;

    public AppPreference() {
        SharedPreferences sp = prefs();
        isProtectEye = sp.getBoolean("isProtectEye", false);
        weatherPush = sp.getBoolean("weatherPush", false);
        // Missing keys give false, false and 0, so by default eye protection and weather push are
        // off and the map is not Google.
        mapMakers = sp.getInt("mapMakers", 0);
    }

    public void commit() {
        prefs().edit()
                .putBoolean("isProtectEye", isProtectEye)
                .putBoolean("weatherPush", weatherPush)
                .putInt("mapMakers", mapMakers)
                .commit();
    }

    private SharedPreferences prefs() {
        return Ioc.getApplicationContext().getSharedPreferences("app", Context.MODE_PRIVATE);
    }
}
