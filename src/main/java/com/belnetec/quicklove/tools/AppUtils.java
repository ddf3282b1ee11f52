package com.belnetec.quicklove.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.ui.index.entrance.EntranceActivity;

import io.reactivex.Observable;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

/**
 * 应用级操作: 退出登录、定位
 */
public class AppUtils {

    /**
     * 退出登录 (登录已过期, 服务器返回 233)
     * <p>
     * Shows the message, clears the stored login, closes every screen, opens the logged-out entry
     * and logs out of the chat system. Safe to call from any thread: the work runs on the main
     * thread.
     * </p>
     */
    public static void logout(Context context, String msg) {
        ThreadUtils.runOnUiThread(() -> {
            if (!StringUtils.isEmpty(msg)) {
                ToastUtils.showShort(msg);
            }
            // 清除用户数据
            UserShared.with().logout();
            // The top activity still serves as the launching context after finish() is scheduled.
            Activity top = ActivityUtils.getTopActivity();
            // 关闭所有Activity
            ActivityUtils.finishAllActivities();
            // 跳转到入口Activity
            if (top != null) {
                EntranceActivity.startAction(top);
            } else {
                Intent intent = new Intent(context, EntranceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            HxNewHelper.getInstance().logout(false, null);
        });
    }

    /**
     * 获取系统最近一次定位
     * <p>
     * Returns the newest last-known location of the enabled providers, or null when location
     * permission is missing or no provider has one; then one update is requested for the listener
     * so that a later call can find a location.
     * </p>
     */
    @SuppressLint("MissingPermission")
    public static Location getLocation2(Context context, LocationListener listener) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return null;
        List<String> providers = locationManager.getProviders(true);
        Location best = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null && !providers.isEmpty()) {
            String provider = providers.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : providers.get(0);
            locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
        }
        return best;
    }

    /**
     * 保存并上报位置 (WGS84)
     * <p>
     * Stores latitude and longitude, looks up province and city with the system Geocoder (empty
     * when it has none) and sends them to user/update_position.
     * </p>
     */
    @SuppressLint("CheckResult")
    public static void updateLocation(double lat, double lon) {
        UserShared.with().updateLat(String.valueOf(lat));
        UserShared.with().updateLon(String.valueOf(lon));
        Observable.fromCallable(() -> getArea(lat, lon))
                .flatMap(area -> {
                    if (!StringUtils.isEmpty(area[1])) {
                        UserShared.with().updateCity(area[1]);
                    }
                    return App.getService().update_position(String.valueOf(lon), String.valueOf(lat), area[0], area[1]);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Result<Object>>() {
                    @Override
                    public void onNext(Result<Object> result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * {province, city}; empty strings when the Geocoder finds nothing.
     */
    private static String[] getArea(double lat, double lon) {
        String[] area = {"", ""};
        if (!Geocoder.isPresent()) return area;
        try {
            List<Address> addresses = new Geocoder(App.getApp(), Locale.getDefault()).getFromLocation(lat, lon, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                if (address.getAdminArea() != null) area[0] = address.getAdminArea();
                if (address.getLocality() != null) area[1] = address.getLocality();
            }
        } catch (Exception e) {
            // 无网络或服务不可用时省市为空
        }
        return area;
    }
}
