package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Baidu location (com.baidu.location). Each fix is what Android's LocationManager
 * gives: the newer of the last known GPS (when the option opens GPS) and network locations, with
 * its coordinates as the device gives them. Fixes are reported on the main thread: once per
 * start/restart, or every scan span (1000 ms or more). There is no reverse geocoder
 * here: province and city are those given with setStandInAddress (stand-in only), else null.
 */
public class LocationClient {
    private static volatile String standInProvince;
    private static volatile String standInCity;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    /**
     * Stand-in only: the province and city a reverse geocoder would give for the device's
     * position, as the phone would; null = unknown.
     */
    public static void setStandInAddress(String province, String city) {
        standInProvince = province;
        standInCity = city;
    }

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(locate);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public boolean isStarted() {
        return started;
    }

    /** Locates again now. */
    public void restart() {
        handler.removeCallbacks(locate);
        started = true;
        handler.post(locate);
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        Location fix = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            if (option.openGps) {
                fix = lastKnown(manager, LocationManager.GPS_PROVIDER);
            }
            Location network = lastKnown(manager, LocationManager.NETWORK_PROVIDER);
            if (fix == null || (network != null && network.getTime() > fix.getTime())) {
                fix = network;
            }
        }
        if (fix != null) {
            result.latitude = fix.getLatitude();
            result.longitude = fix.getLongitude();
            result.radius = fix.getAccuracy();
            if (option.needAddress) {
                result.province = standInProvince;
                result.city = standInCity;
            }
        }
        return result;
    }

    private static Location lastKnown(LocationManager manager, String provider) {
        try {
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            // No location permission, or no such provider on the device.
            return null;
        }
    }
}
