/*
 * Checks the system location switch and opens its settings screen, both through the application
 * context from App.getApp().
 */
package com.belnetec.quicklove.tools.haonan;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.belnetec.quicklove.base.App;

/**
 * 定位服务开关
 */
public class LocationUtils {

    /**
     * 网络定位或 GPS 定位任一开启即为开启
     */
    public static boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) App.getApp().getSystemService(Context.LOCATION_SERVICE);
        // Either provider counts as enabled; a missing LocationManager counts as disabled.
        return lm != null && (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || lm.isProviderEnabled(LocationManager.GPS_PROVIDER));
    }

    /**
     * 打开系统定位设置
     */
    public static void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK is needed because the intent is started from the application context rather
        // than from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getApp().startActivity(intent);
    }
}
