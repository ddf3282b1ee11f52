/*
 * Finds the device's position and lets the user send it back to the chat. initData sets up the map
 * and a location client whose listener stores each valid fix in lastLocation, moves the map to it
 * and shows its address. tv_send turns lastLocation into the result extras, and onDestroy releases
 * the client and the map.
 */
package com.belnetec.quicklove.ui.index.common.baidulocal;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.tools.StatusBarUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;

/**
 * The chat's location picker. Shows the current position on the map; "发送" returns it to the chat
 * as the extras latitude (double), longitude (double) and address (String).
 */
public class LocationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.map_view)
    MapView bmapView;
    @BindView(R.id.tv_address)
    TextView tv_address;

    private BaiduMap mBaiduMap;
    private LocationClient mLocClient;
    /**
     * Kept so onDestroy can unregister the same listener it registered.
     */
    private BDAbstractLocationListener locationListener;
    /**
     * The last fix; null until one arrives.
     */
    private BDLocation lastLocation;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_location, null);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setPaddingSmart(this, toolbar);
        toolbar.setNavigationOnClickListener((v) -> finish());
        toolbar_title.setText("位置信息");
        tv_address.setText("正在定位...");
        mBaiduMap = bmapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        bmapView.showZoomControls(false);
        // A fixed zoom is set before any fix, so later fixes only move the map.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17f));
        mBaiduMap.setMyLocationEnabled(true);
        // Uses the application context, so the client does not hold on to this activity.
        mLocClient = new LocationClient(getApplicationContext());
        locationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // bmapView is null once the bindings are cleared, so a fix arriving after that is
                // dropped.
                if (location == null || bmapView == null) {
                    return;
                }
                // Without a fix the coordinates are Double.MIN_VALUE.
                if (location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
                    // A failed fix keeps any earlier lastLocation, so 发送 can still send the older
                    // position.
                    tv_address.setText("未能获取位置");
                    return;
                }
                lastLocation = location;
                mBaiduMap.setMyLocationData(new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build());
                // Each fix recentres the map on it.
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                tv_address.setText(getAddress(location));
            }
        };
        mLocClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Needed for the province and city that getAddress reads; without them it falls back to
        // 当前位置.
        option.setIsNeedAddress(true);
        // The same coordinate system BaiduMapNavActivity shows a received location in.
        option.setCoorType("bd09ll");
        // One fix per start.
        option.setScanSpan(0);
        mLocClient.setLocOption(option);
        // Fixes arrive later in onReceiveLocation; until then tv_send refuses to send.
        mLocClient.start();
    }

    /**
     * Province and city of the fix; "当前位置" when they are unknown, because the chat sends no
     * location with an empty address.
     */
    private String getAddress(BDLocation location) {
        // Empty parts count as "": a fix with a city but no province gives just the city, and one
        // with neither gives 当前位置.
        String address = (StringUtils.isEmpty(location.getProvince()) ? "" : location.getProvince())
                + (StringUtils.isEmpty(location.getCity()) ? "" : location.getCity());
        return StringUtils.isEmpty(address) ? "当前位置" : address;
    }

    @OnClick(R.id.tv_send)
    public void tv_send() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (lastLocation == null) {
            ToastUtils.showShort("未能获取位置");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("latitude", lastLocation.getLatitude());
        intent.putExtra("longitude", lastLocation.getLongitude());
        // Derived the same way as the shown text, so the sent address matches what the user saw.
        intent.putExtra("address", getAddress(lastLocation));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // mLocClient is null if initData never ran; the listener is removed before the client
        // stops.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(locationListener);
            mLocClient.stop();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        // The map view must be told of destruction so it can release its map resources.
        if (bmapView != null) {
            bmapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Left empty: this screen uses no injected services.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
