/*
 * Shows one place, received through intent extras, as a pin on a Baidu map with its title and
 * subtitle, tracks the device's own position, and can hand the place to an installed third-party
 * map app. startAction packs the extras, and initData reads them and calls initUI before adding
 * the pin, because initUI assigns mBaiduMap. The location client reports every 5000 ms to
 * MyLocationListener. The listener updates the position used by the back-to-my-location button and
 * pans to the target place on the first fix only. onDestroy stops the client and destroys the map
 * view.
 */
package com.belnetec.quicklove.main.common.baidulocal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;
import com.belnetec.quicklove.util.CoordinateUtils;
import com.belnetec.quicklove.util.StatusBarUtil;
import com.belnetec.quicklove.util.haonan.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapNavActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.map_view)
    MapView bmapView;
    @BindView(R.id.img_location_back_origin)
    ImageView img_location_back_origin;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Target coordinates from the extras; a missing extra reads as 0, so no extras puts the pin at
     * (0, 0).
     */
    private double lon;
    private double lat;
    private String title;
    private String subTitle;

    private BaiduMap mBaiduMap;
    private LocationClient mLocClient;
    private MyLocationListener myLocationListener = new MyLocationListener();
    private Point mCenterPoint = null;
    /**
     * Cleared by the first location callback, so the camera pans to the target once rather than on
     * every 5-second fix.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    /**
     * Starts as the map's initial center from initUI, so the back button works before any fix;
     * each later fix replaces it.
     */
    private LatLng mLoactionLatLng;//当前位置坐标
    /**
     * Target point built as (lat, lon) from the extras; used for the pin and the first pan.
     */
    private LatLng latLng;

    public static final String BAIDUMAP_PACKAGENAME = "com.baidu.BaiduMap";
    public static final String AUTONAVI_PACKAGENAME = "com.autonavi.minimap";
    public static final String QQMAP_PACKAGENAME = "com.tencent.map";

    /**
     * The caller passes longitude before latitude; the extra keys must match those read in
     * initData.
     */
    public static void startAction(Activity activity, double lon, double lat, String title, String subTitle){
        Intent intent = new Intent(activity, BaiduMapNavActivity.class);
        intent.putExtra("lon", lon);
        intent.putExtra("lat", lat);
        intent.putExtra("title", title);
        intent.putExtra("subTitle", subTitle);
        activity.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_baidu_map_nav,null);
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar_title.setText("位置信息");

        Intent intent = getIntent();
        lon = intent.getDoubleExtra("lon", 0);
        lat = intent.getDoubleExtra("lat", 0);
        latLng = new LatLng(lat, lon);
        title = intent.getStringExtra("title");
        subTitle = intent.getStringExtra("subTitle");

        // Must precede adding the marker, since mBaiduMap is null until initUI assigns it.
        initUI();

        //设置标记
        BitmapDescriptor bit = BitmapDescriptorFactory.fromResource(R.drawable.map_pin);
        MarkerOptions ooOverlay = new MarkerOptions().position(latLng).icon(bit);
        mBaiduMap.addOverlay(ooOverlay);

        tv_1.setText(title);
        tv_2.setText(subTitle);
    }

    private void initUI() {
        mBaiduMap = bmapView.getMap();

        // 变成普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        bmapView.setPadding(10, 0, 0, 10);
        // 关掉缩放按钮
        bmapView.showZoomControls(false);
        // Zoom 17 is applied before reading the map status, so the stored center and screen point
        // reflect the zoomed map.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17f);
        mBaiduMap.setMapStatus(msu);
        mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
        mLoactionLatLng = mBaiduMap.getMapStatus().target;
        // 百度定位
        mLocClient = new LocationClient(getApplicationContext());
        // 设置定位监听
        mLocClient.registerLocationListener(myLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setIsNeedAddress(true);// 到哪儿都需要address细节信息
        // Requests fixes in the "bd09ll" coordinate type; the listener feeds those values
        // unchanged to the map's location layer.
        option.setCoorType("bd09ll");
        // 设置发起定位请求的间隔时间为5000ms
        option.setScanSpan(5000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        mBaiduMap.setMyLocationEnabled(true);
        // Swaps the icon to its selected image and pans to the last known position; a tap does
        // nothing while no position is known.
        img_location_back_origin.setOnClickListener(view -> {
            if(mLoactionLatLng!=null){
                img_location_back_origin.setImageResource(R.drawable.back_origin_select);
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(mLoactionLatLng);
                mBaiduMap.animateMapStatus(u);
            }
        });
    }

    @OnClick(R.id.iv_nav)
    public void iv_nav(){
        // Ignores a repeated tap arriving too soon after the previous one.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        // Only installed apps are offered, in the fixed order AUTONAVI, Baidu, QQMAP; each label
        // must stay identical to its case in the switch below.
        List<String>itemsList=new ArrayList<>();
        if(AppUtils.isAppInstalled(AUTONAVI_PACKAGENAME)){//高德地图
            itemsList.add("高德地图");
        }
        if(AppUtils.isAppInstalled(BAIDUMAP_PACKAGENAME)){//百度地图
            itemsList.add("百度地图");
        }
        if(AppUtils.isAppInstalled(QQMAP_PACKAGENAME)){//腾讯地图
            itemsList.add("腾讯地图");
        }

        String[]items=new String[itemsList.size()];
        // With no supported app installed, a toast reports that no third-party map app was found,
        // and no list is shown.
        if(itemsList.size()==0){
            ToastUtils.showLong("没有发现第三方地图App");
            return;
        }
        itemsList.toArray(items);
        new XPopup.Builder(this).asBottomList("",items,
                (position, text) -> {
                    // Dispatches on the label text rather than on position, because positions
                    // shift with what is installed: if only the QQMAP app is present, position 0
                    // means it.
                    switch (text){
                        case "百度地图":
                            invokeBaiDuMap();
                            break;
                        case "腾讯地图":
                            invokeQQMap();
                            break;
                        case "高德地图":
                            invokeAuToNaveMap();
                            break;
                        case "地图":
                            break;
                    }
                }).show();
    }

    /**
     * 调用百度地图
     */
    private void invokeBaiDuMap(){
        // The target lon and lat go through CoordinateUtils; index 0 of the result is used as
        // longitude and index 1 as latitude. The URI writes latitude first and declares coord_type
        // gcj02.
        double[]gcj_lonLat=CoordinateUtils.bd09ToGcj02(lon,lat);
        try{
            Uri uri = Uri.parse("baidumap://map/geocoder?"+"location="+gcj_lonLat[1]+","
                    +gcj_lonLat[0]+"&name="+Uri.encode(title)+"&coord_type=gcj02");
            Intent intent = new Intent();
            // setPackage limits the intent to the Baidu map app; any exception while building or
            // starting is only logged under TAG.
            intent.setPackage(BAIDUMAP_PACKAGENAME);
            intent.setData(uri);
            ActivityUtils.startActivity(intent);
        }catch (Exception e){
            LogUtils.e(TAG,e.getMessage());
        }
    }

    /**
     * 调用高德地图
     */
    private void invokeAuToNaveMap(){
        double[]gcj_lonLat=CoordinateUtils.bd09ToGcj02(lon,lat);
        try{
            // The route URI carries the converted latitude and longitude as the destination, the
            // URL-encoded title as its name, and this app's package as the source.
            Uri uri= Uri.parse("androidamap://route?sourceApplication="+ AppUtils.getAppPackageName()
                    +"&dlat="+gcj_lonLat[1]+"&dlon="+gcj_lonLat[0]+"&dname="+Uri.encode(title)+"&dev=0&m=0&t=0");
            Intent intent=new Intent("android.intent.action.VIEW", uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            ActivityUtils.startActivity(intent);
        }catch (Exception e){
            LogUtils.e(TAG,e.getMessage());
        }
    }

    /**
     * 调用腾讯地图
     */
    private void invokeQQMap(){
        double[]gcj_lonLat=CoordinateUtils.bd09ToGcj02(lon,lat);
        try{
            // Drive route plan to the encoded title at "latitude,longitude"; no package is set, so
            // the system resolves the qqmap scheme.
            Uri uri= Uri.parse("qqmap://map/routeplan?type=drive&to="+Uri.encode(title)+"&tocoord="+gcj_lonLat[1]+","
                    +gcj_lonLat[0]+"&referer="+AppUtils.getAppPackageName());
            Intent intent=new Intent();
            intent.setData(uri);
            ActivityUtils.startActivity(intent);
        }catch (Exception e){
            LogUtils.e(TAG,e.getMessage());
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener and stops the client before the map is torn down, so no further
        // fixes reach this activity.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myLocationListener);
            mLocClient.stop();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (bmapView != null) {
            bmapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Inner, non-static class so it can write the activity's map and position fields.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that arrive with no location or after the map view field is cleared are
            // dropped.
            if (location == null || bmapView == null) {
                return;
            }

            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);// 设置定位数据
            // These locals shadow the activity's lat and lon, which keep holding the target
            // coordinates.
            Double lat = location.getLatitude();
            Double lon = location.getLongitude();
            mLoactionLatLng = new LatLng(lat, lon);//当前坐标
            if (isFirstLoc) {
                isFirstLoc = false;
                // 以动画方式移动到目标位置
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(latLng);
                mBaiduMap.animateMapStatus(u);
            }
        }

        /**
         * Accepts the POI callback and ignores it.
         */
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
}
