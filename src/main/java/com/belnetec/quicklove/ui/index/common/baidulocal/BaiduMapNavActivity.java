/*
 * Shows one destination on a map and hands it off to an external navigation app. startAction()
 * packs the destination's coordinates and labels into the Intent, and initData() reads them back,
 * sets up the map and location client through initUI(), then places a marker at the destination.
 * Location fixes arrive in MyLocationListener: the first one pans to the destination, and each one
 * updates the point that the back-to-origin button returns to. The navigation button offers those
 * of three known map apps that are installed and launches the chosen one with a URI built from
 * converted coordinates.
 */
package com.belnetec.quicklove.ui.index.common.baidulocal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.tools.CoordinateUtils;
import com.belnetec.quicklove.tools.StatusBarUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapNavActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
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

    // 调用百度地图api涉及到的相关变量
    private LocationClient mLocClient;
    /**
     * Created with the activity so the same instance can be registered in initUI and unregistered
     * in onDestroy.
     */
    private MyLocationListener myLocationListener = new MyLocationListener();
    private Point mCenterPoint = null;
    /**
     * Cleared by the first location fix, so only that fix pans the camera; later fixes move only
     * the location dot and the return point.
     */
    private boolean isFirstLoc = true;
    private BaiduMap mBaiduMap;
    public static final String BAIDUMAP_PACKAGENAME = "com.baidu.BaiduMap";//包名
    public static final String AUTONAVI_PACKAGENAME = "com.autonavi.minimap";//包名
    public static final String QQMAP_PACKAGENAME = "com.tencent.map";//包名
    private LatLng latLng;
    /**
     * Holds the map center read in initUI and is then replaced by each device fix; the
     * back-to-origin button pans here.
     */
    private LatLng mLoactionLatLng;
    /**
     * Destination as received through startAction; each launcher converts it with CoordinateUtils
     * before building its URI.
     */
    private double lon;
    private double lat;
    private String title;
    private String subTitle;

    /**
     * Callers pass longitude before latitude. Both travel as plain doubles, so swapping them
     * silently moves the marker.
     */
    public static void startAction(Activity activity,double lon,double lat, String title,String subTitle) {
        Intent intent = new Intent(activity, BaiduMapNavActivity.class);
        intent.putExtra("lon", lon);
        intent.putExtra("lat", lat);
        intent.putExtra("title", title);
        intent.putExtra("subTitle", subTitle);
        activity.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_baidu_map_nav, null);
    }

    @Override
    protected void initData() {
        // Binding must come before any view field below is used; the toolbar and map view are null
        // until then.
        ButterKnife.bind(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);//使toolbar顶部与系统状态栏对齐
        toolbar.setNavigationOnClickListener((v) -> finish());
        toolbar_title.setText("位置信息");
        // A missing extra falls back to 0.0, so an intent without coordinates puts the marker at
        // latitude 0, longitude 0.
        lon=getIntent().getDoubleExtra("lon",0.0);
        lat=getIntent().getDoubleExtra("lat",0.0);
        // LatLng takes latitude first, which is the reverse of the lon, lat order used by
        // startAction and CoordinateUtils.
        latLng=new LatLng(lat,lon);
        title=getIntent().getStringExtra("title");
        subTitle=getIntent().getStringExtra("subTitle");
        // Must run before the marker is added, because it assigns mBaiduMap.
        initUI();
        //标注图标
        BitmapDescriptor bd = BitmapDescriptorFactory
                .fromResource(R.drawable.map_pin);
        //标注点
        MarkerOptions ooA = new MarkerOptions().position(latLng).icon(bd);
        //在地图上添加标注
        mBaiduMap.addOverlay(ooA);
        tv_1.setText(title);
        tv_2.setText(subTitle);
    }

    private void initUI() {
        mBaiduMap=bmapView.getMap();
        //普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //设置拖动时logo所处的位置
        bmapView.setPadding(10, 0, 0, 10);
        //不显示缩放按钮
        bmapView.showZoomControls(false);
        //设置地图缩放等级
        MapStatusUpdate mapStatusUpdate= MapStatusUpdateFactory.zoomTo(17f);
        // The initial center is read after this zoom is applied. Until a fix arrives, the
        // back-to-origin button returns to that center and not to the device.
        mBaiduMap.setMapStatus(mapStatusUpdate);
        // 记录中心点
        mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
        //记录中心点坐标
        mLoactionLatLng=mBaiduMap.getMapStatus().target;
        // The client is created per activity and is stopped, with its listener removed, in
        // onDestroy.
        mLocClient = new LocationClient(getApplicationContext());
        // 注册定位监听函数
        mLocClient.registerLocationListener(myLocationListener);
        LocationClientOption option = new LocationClientOption();
        //打开GPS
        option.setOpenGps(true);
        //设置是否返回地址信息
        option.setIsNeedAddress(true);
        //设置定位坐标系，bd09ll
        option.setCoorType("bd09ll");
        //设置发起定位请求的时间间隔
        option.setScanSpan(5000);
        // With a 5000 ms scan span the client keeps requesting fixes after start() rather than
        // reporting only once.
        mLocClient.setLocOption(option);
        mLocClient.start();
        // Enables the location layer that setMyLocationData in the listener draws on.
        mBaiduMap.setMyLocationEnabled(true);
        // Does nothing while mLoactionLatLng is null; otherwise it shows the selected image and
        // animates the camera to the latest known point.
        img_location_back_origin.setOnClickListener((v)->{
            //定位返回原点
           if(mLoactionLatLng != null){
               img_location_back_origin.setImageResource(R.drawable.back_origin_select);
               //改变位置
               MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(mLoactionLatLng);
               mBaiduMap.animateMapStatus(msu);
           }
        });

    }

    /**
     * Left empty because this screen takes nothing from the AppComponent; its fields are bound
     * views or built locally.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // bmapView is null before binding and after the view binding is unbound, so each lifecycle
        // call to it is guarded.
        if (bmapView != null) {
            bmapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity's own pause, the reverse of onResume, where
        // it resumes after.
        if (bmapView != null) {
            bmapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered and the client stopped first, then the location layer is
        // turned off, and only then is the map view destroyed, so the listener is detached before
        // the map it writes to goes away.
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

    @OnClick({R.id.iv_nav})
    public void iv_nav() {
        // A rapid repeat tap returns here without building the chooser.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        List<String> listStr = new ArrayList<>();
        // Only installed apps are offered, in the fixed order checked below; with just the second
        // and third installed, for example, the list has two entries.
        if (AppUtils.isAppInstalled(AUTONAVI_PACKAGENAME)) {
            listStr.add("高德地图");
        }
        if (AppUtils.isAppInstalled(BAIDUMAP_PACKAGENAME)) {
            listStr.add("百度地图");
        }
        if (AppUtils.isAppInstalled(QQMAP_PACKAGENAME)) {
            listStr.add("腾讯地图");
        }
        // An empty list shows a toast and opens nothing.
        String[] mapNameArray = new String[listStr.size()];
        if (listStr.size() == 0) {
            ToastUtils.showLong("没有发现第三方地图App");
            return;
        }
        listStr.toArray(mapNameArray);
        new XPopup.Builder(this).asBottomList("", mapNameArray, (position, text) -> {
            // The choice is matched on the label text, not on its position, so each case string
            // must stay identical to the label added above; an unmatched label does nothing.
            switch (text) {
                case "百度地图":
                    invokeBaiDuMap();
                    break;
                case "腾讯地图":
                    invokeQQMap();
                    break;
                case "高德地图":
                    invokeAuToNaveMap();
                    break;
                default:
                    break;
            }
        }).show();
    }

    /**
     * 启动百度地图
     */
    private void invokeBaiDuMap() {
        //转换为GCJ-02坐标
        double[] bdCoordinate = CoordinateUtils.bd09ToGcj02(lon, lat);
        try {
            // Index 1 of the converted array is written as latitude and index 0 as longitude, with
            // the title percent-encoded. setPackage then limits the intent to the app that iv_nav
            // checked for.
            Uri uri = Uri.parse("baidumap://map/geocoder?location=" + bdCoordinate[1] + "," + bdCoordinate[0] + "&name=" + Uri.encode(title) + "&coord_type=gcj02");
            Intent intent = new Intent();
            intent.setPackage(BAIDUMAP_PACKAGENAME);
            intent.setData(uri);
            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            // Any exception while parsing or starting is only logged, and the tap has no other
            // effect; the other two launchers behave the same.
            LogUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * 启动到高德地图导航界面
     */
    private void invokeAuToNaveMap() {
        //启动到高德导航页面
        //坐标系 GCJ-02
        double[] doubles = CoordinateUtils.bd09ToGcj02(lon, lat);
        try {
            //sourceApplication 应用包名
            //dlat	终点纬度
            //dlon	终点经度
            //dname 终点名称
            Uri uri = Uri.parse("androidamap://route?sourceApplication=" + AppUtils.getAppPackageName() + "&dlat="
                    + doubles[1] + "&dlon=" + doubles[0] + "&dname=" + Uri.encode(title) + "&dev=0&m=0&t=0");
            // A VIEW intent with the default category and no package, so any handler of this
            // scheme may answer it.
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * 启动腾讯地图
     */
    private void invokeQQMap(){
        //腾讯地图 GCJ02坐标系
        double[] doubles = CoordinateUtils.bd09ToGcj02(lon, lat);
        //驾车模式type=drive
        try {
            // As in the other launchers, tocoord gets index 1 and then index 0, that is latitude
            // then longitude. The intent carries neither an action nor a package.
            Uri uri=Uri.parse("qqmap://map/routeplan?type=drive&to="+Uri.encode(title)+"&tocoord="+doubles[1]+","+doubles[0]+"&referer="+AppUtils.getAppPackageName());
            Intent intent=new Intent();
            intent.setData(uri);
            ActivityUtils.startActivity(intent);
        }catch (Exception e){
            LogUtils.e(TAG,e.getMessage());
        }

    }

    /**
     * An inner class so callbacks can reach the activity's map fields directly.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        public void onReceivePoi(BDLocation location) {

        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Skips null fixes and any fix that arrives after bmapView was cleared.
            if (location == null || bmapView == null) {
                return;
            }
            // map view 销毁后不在处理新接收的位置
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // These locals shadow the activity's lat field, so the destination stays unchanged;
            // only mLoactionLatLng takes the device fix.
            Double lat = location.getLatitude();
            Double lot = location.getLongitude();
            mLoactionLatLng=new LatLng(lat,lot);
            // The first fix pans to the destination latLng, not to the device position. A screen
            // opened for a distant destination therefore centers there, and later fixes leave the
            // camera where it is.
            if (isFirstLoc) {
                isFirstLoc = false;
                //改变位置
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                mBaiduMap.animateMapStatus(msu);
            }
        }
    }
}
