package com.belnetec.quicklove.ui.index.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.IdHaonan;
import com.belnetec.quicklove.app.domain.b.MatchSuccess;
import com.belnetec.quicklove.app.domain.b.NotificationElement;
import com.belnetec.quicklove.app.domain.c.CallChat;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.app.domain.d.Event_Chat_Call;
import com.belnetec.quicklove.app.domain.d.Event_Match_Update;
import com.belnetec.quicklove.app.domain.d.Event_Message_Update;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.GlobalVariable;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.HMSPushHelper;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.tools.AppUtils;
import com.belnetec.quicklove.tools.CoordinateUtils;
import com.belnetec.quicklove.tools.EMUtils;
import com.belnetec.quicklove.tools.HxNewHelper;
import com.belnetec.quicklove.tools.NavigateUtil;
import com.belnetec.quicklove.tools.UpdateUtils;
import com.belnetec.quicklove.ui.index.base.loginandregister.LoginAndRegisterActivity;
import com.belnetec.quicklove.ui.index.common.launch.LaunchActivity;
import com.belnetec.quicklove.ui.index.discover.DiscoverFragment;
import com.belnetec.quicklove.ui.index.entrance.EntranceActivity;
import com.belnetec.quicklove.ui.index.haonan.HaoNanFragmentSky;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.message.MessageFragment;
import com.belnetec.quicklove.ui.index.mine.MineFragment;
import com.belnetec.quicklove.widget.badgeview.QBadgeView;
import com.belnetec.quicklove.widget.xpopup.CallChatPopup;
import com.belnetec.quicklove.widget.xpopup.CenterCallChatPopup;
import com.belnetec.quicklove.widget.xpopup.CreatePersonMatchPopup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexHaoNanAppActivity extends BaseActivity{

    @BindView(R.id.navigation)
    BottomNavigationViewEx navigation;

    private boolean showChat = false;

    private HaoNanFragmentSky haoNanFragment;
    private DiscoverFragment discoverFragment;
    private MessageFragment messageFragment;
    private MineFragment mineFragment;
    private Fragment currentFragment;

    private long exitTime;

    private View item_nav_message;

    //消息 未读数量角标
    private QBadgeView badge1;

    public static void startAction(Activity activity) {
            Intent intent;
            if (activity != null) {
                intent = new Intent(activity, IndexHaoNanAppActivity.class);
            } else {
                intent = new Intent(App.getApp().getApplicationContext(), IndexHaoNanAppActivity.class);
            }
            if (!(activity instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (activity != null)
                activity.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        }
        if(getIntent() !=null && (getIntent().getBooleanExtra("账号已退出", false) || getIntent().getBooleanExtra("kicked_by_change_password", false) || getIntent().getBooleanExtra("kicked_by_another_device", false))) {
            HxNewHelper.getInstance().logout(false,null);
            finish();
            startActivity(new Intent(this, LoginAndRegisterActivity.class));
            super.onCreate(savedInstanceState);
            return;
        } else if(getIntent() !=null && getIntent().getBooleanExtra("isConflict", false)) {
            finish();
            startActivity(new Intent(this, LoginAndRegisterActivity.class));
            super.onCreate(savedInstanceState);
            return;
        }
        showChat = getIntent().getBooleanExtra("showChat",false);
        showExceptionDialogFromIntent(getIntent());
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null ) {
            ActivityUtils.finishAllActivities();
            ActivityUtils.startActivity(new Intent(this, LaunchActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exceptionBuilder != null) {
            exceptionBuilder.create().dismiss();
            exceptionBuilder = null;
            isExceptionDialogShow = false;
        }
        if (timer!=null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_index,null);
    }

    @Override
    protected void initData() {
        initNav();
        HMSPushHelper.getInstance().getHMSToken(this);
        loadReadCount();
        loadMyselfId();
        new Thread((Runnable) () -> UpdateUtils.initVersion(true, 998, this, () -> {
        })).start();
    }

    @SuppressLint("CheckResult")
    private void loadMyselfId() {
        App.getApp().getAppComponent().httpMethods().getCommonService().get_im_id()
                .flatMap(new Function<Result<String>, Observable<Result<IdHaonan>>>() {
                    @Override
                    public Observable<Result<IdHaonan>> apply(Result<String> stringResult) throws Exception {
                        return App.getService().get_id_chat(stringResult.getData());
                    }
                })
                .map(new Function<Result<IdHaonan>, String>() {
                    @Override
                    public String apply(Result<IdHaonan> idHaonanResult) throws Exception {
                        return idHaonanResult.getData().getId();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onNext(String  o) {
                        UserInfo userInfo = UserShared.with().getUserInfo();
                        userInfo.setId(o);
                        UserShared.with().updateUserInfo(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof UnknownHostException){
                            ToastUtils.showLong("网络异常");
                        }else{
                            ToastUtils.showLong(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //导航监听
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        switch (item.getItemId()) {
            case R.id.item_nav_haonan:
                switchFragment(getFragment(GlobalVariable.FragmentAppType.HAONAN));
                return true;
            case R.id.item_nav_discover:
                switchFragment(getFragment(GlobalVariable.FragmentAppType.DISCOVER));
                return true;
            case R.id.item_nav_message:
                switchFragment(getFragment(GlobalVariable.FragmentAppType.MESSAGE));
                return true;
            case R.id.item_nav_mine:
                switchFragment(getFragment(GlobalVariable.FragmentAppType.MINE));
                return true;
        }
        return false;
    };

    private void initNav() {
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        navigation.enableAnimation(false);
        navigation.enableShiftingMode(false);
        navigation.enableItemShiftingMode(false);
        if(showChat){
            navigation.setSelectedItemId(R.id.item_nav_message);
            switchFragment(getFragment(GlobalVariable.FragmentAppType.MESSAGE));
        }else {
            navigation.setSelectedItemId(R.id.item_nav_haonan);
            switchFragment(getFragment(GlobalVariable.FragmentAppType.HAONAN));
        }
        item_nav_message = navigation.findViewById(R.id.item_nav_message);
        badge1 = new QBadgeView(this);
        badge1.bindTarget(item_nav_message);
        badge1.setGravityOffset(16, 0, true);
        badge1.setBadgeNumber(0);
    }

    @SuppressLint("CheckResult")
    private void loadReadCount() {
        Observable<Integer> zip = Observable.zip(
                App.getApp().getAppComponent().httpMethods().getCommonService().get_notification_brief()
                        .map(new Function<Result<NotificationElement>, Integer>() {
                            @Override
                            public Integer apply(Result<NotificationElement> result) throws Exception {
                                if (result.getData()==null) return 0;
                                int count = 0;
                                if (result.getData().getFans()!=null) {
                                    count += result.getData().getFans().getNot_read();
                                }
                                if (result.getData().getNormal()!=null) {
                                    count += result.getData().getNormal().getNot_read();
                                }
                                if (result.getData().getSystem()!=null) {
                                    count += result.getData().getSystem().getNot_read();
                                }
                                return count;
                            }
                        }),
                Observable.just(EMClient.getInstance().chatManager().getUnreadMessageCount()), new BiFunction<Integer, Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer, Integer integer2) throws Exception {
                        return integer+integer2;
                    }
                }
        );
        zip
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        badge1.setBadgeNumber(integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("网络异常，无法加载消息未读数");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void switchFragment(Fragment target) {
        FragmentManager fm = getSupportFragmentManager();
        if (currentFragment == null) {
            fm.beginTransaction().add(R.id.fl_content, target).show(target)
                    .commit();
            currentFragment = target;
            return;
        }
        if (currentFragment == target) {
            if (currentFragment.isHidden()) {
                LogUtils.i("currentFragment   is    hidden..........");
            }
            return;
        }
        if (!target.isAdded()) {
            fm.beginTransaction().add(R.id.fl_content, target).commitAllowingStateLoss();
        }
        fm.beginTransaction().hide(currentFragment).show(target).commitAllowingStateLoss();
        currentFragment = target;
    }

    private void adaptedSkyCloud(boolean isHaoNan) {
        BarUtils.setNavBarLightMode(this,!isHaoNan);
        if (isHaoNan) {
            if ( Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP ) {
                BarUtils.setNavBarColor(this,Color.parseColor("#000000"));
            }
            navigation.setBackground(ResourceUtils.getDrawable(R.drawable.image_sky_bg));
        }else{
            if ( Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP ) {
                BarUtils.setNavBarColor(this,Color.parseColor("#ffffff"));
            }
            navigation.setBackgroundColor(Color.WHITE);
        }

        if (haoNanFragment != null) {
            haoNanFragment.skyCloudEnable(isHaoNan);
        }
    }

    private Fragment getFragment(GlobalVariable.FragmentAppType type) {
        Fragment fragment = null;
        switch (type) {
            case HAONAN:
                if ( null == haoNanFragment ) {
                    haoNanFragment = HaoNanFragmentSky.newInstance();
                }
                adaptedSkyCloud(true);
                fragment = haoNanFragment;
                break;
            case DISCOVER:
                if ( null == discoverFragment ) {
                    discoverFragment = DiscoverFragment.newInstance(1);
                }
                adaptedSkyCloud(false);
                fragment = discoverFragment;
                break;
            case MESSAGE:
                if ( null == messageFragment ) {
                    messageFragment = MessageFragment.newInstance();
                }
                adaptedSkyCloud(false);
                fragment = messageFragment;
                break;
            case MINE:
                if ( null == mineFragment ) {
                    mineFragment = MineFragment.newInstance();
                }
                adaptedSkyCloud(false);
                fragment = mineFragment;
                break;
        }
        return fragment;
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private boolean isWorking;

    @Override
    protected void onResume() {
        super.onResume();
        isWorking = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isWorking = false;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * save the account state flags and the added fragments
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("isConflict", isConflict);
        outState.putBoolean("账号已退出", isCurrentAccountRemoved);
        FragmentManager fm = getSupportFragmentManager();
        if (haoNanFragment != null&&haoNanFragment.isAdded()) {
            fm.putFragment(outState, haoNanFragment.getClass().getSimpleName(), haoNanFragment);
        }
        if (discoverFragment != null&&discoverFragment.isAdded()) {
            fm.putFragment(outState, discoverFragment.getClass().getSimpleName(), discoverFragment);
        }
        if (messageFragment != null&&messageFragment.isAdded()) {
            fm.putFragment(outState, messageFragment.getClass().getSimpleName(), messageFragment);
        }
        if (mineFragment != null&&mineFragment.isAdded()) {
            fm.putFragment(outState, mineFragment.getClass().getSimpleName(), mineFragment);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showExceptionDialogFromIntent(intent);
    }

    @Override
    public void onBackPressed() {
        if((System.currentTimeMillis()-exitTime)>800){
            ToastUtils.showLong("再按一次退出");
            exitTime = System.currentTimeMillis();
        }else {
            ActivityUtils.finishOtherActivities(IndexHaoNanAppActivity.class);
            moveTaskToBack(false);
        }
    }

    private android.app.AlertDialog.Builder exceptionBuilder;
    private boolean isExceptionDialogShow =  false;
    private boolean isCurrentAccountRemoved = false;
    public boolean isConflict = false;
    private void showExceptionDialogFromIntent(Intent intent) {
        EMLog.e(TAG, "showExceptionDialogFromIntent");
        if (!isExceptionDialogShow && intent.getBooleanExtra("账号登陆信息异常，请重新登陆", false)) {
            showExceptionDialog("账号登陆信息异常，请重新登陆");
        } else if (!isExceptionDialogShow && intent.getBooleanExtra("账号已退出", false)) {
            showExceptionDialog("账号已退出");
        } else if (!isExceptionDialogShow && intent.getBooleanExtra("user_forbidden", false)) {
            showExceptionDialog("user_forbidden");
        } else if(intent.getBooleanExtra("kicked_by_change_password", false) || intent.getBooleanExtra("kicked_by_another_device", false)) {
            finish();
            EntranceActivity.startAction(this);
        }
    }

    public boolean getCurrentAccountRemoved() {
        return isCurrentAccountRemoved;
    }

    private void showExceptionDialog(String exceptionType) {
        isExceptionDialogShow = true;
        HxNewHelper.getInstance().logout(false,null);
        String st = getResources().getString(R.string.Logoff_notification);
        if (!isFinishing()) {
            try {
                if (exceptionBuilder == null)
                    exceptionBuilder = new android.app.AlertDialog.Builder(this);
                exceptionBuilder.setTitle(st);
                exceptionBuilder.setMessage(getExceptionMessageId(exceptionType));
                exceptionBuilder.setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                exceptionBuilder = null;
                                isExceptionDialogShow = false;
                                finish();
                                Intent intent = new Intent(IndexHaoNanAppActivity.this, LoginAndRegisterActivity.class);
                                //跳转登陆
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        });
                exceptionBuilder.setCancelable(false);
                exceptionBuilder.create().show();
                isConflict = true;
            } catch (Exception e) {
                EMLog.e(TAG, "---------color conflictBuilder error" + e.getMessage());
            }

        }
    }

    private int getExceptionMessageId(String exceptionType) {
        if(exceptionType.equals("账号登陆信息异常，请重新登陆")) {
            return R.string.connect_conflict;
        } else if (exceptionType.equals("账号已退出")) {
            return R.string.em_user_remove;
        } else if (exceptionType.equals("user_forbidden")) {
            return R.string.user_forbidden;
        }
        return R.string.Network_error;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Message_Update(Event_Message_Update event_message_update){
        loadReadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Match_Update(Event_Match_Update update){
        loadUserMatch();
    }

    private Disposable timer;//倒计时器
    private int role;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Chat_Call(Event_Chat_Call bean){
        role = bean.getRole();
        if(role == -1){
            if (timer!=null && !timer.isDisposed()) {
                timer.dispose();
                timer = null;
            }
        }else {
            startCall();
        }
    }

    private void startCall(){
        isWorking = true;
        setPlayAnim(true);
        timer = Observable.interval(0 , 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (timer==null) {
                                return;
                            }
                            if (aLong>300||timer.isDisposed()) {
                                timer.dispose();
                                setPlayAnim(false);
                                ToastUtils.showShort("停止呼唤～");
                                requestStopCall();
                            }else{
                                // poll for a match at second 3 and then every 11 seconds
                                if(isWorking && aLong != 0){
                                    if(aLong == 3 || aLong % 11 == 0){
                                        requestUser();
                                    }
                                }
                            }
                        });
    }

    @SuppressLint("CheckResult")
    private void requestStopCall(){
        App.getService().stop_call().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new DefaultObserver<Result<Object>>() {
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

    private void setPlayAnim(boolean isPlay){
        haoNanFragment.setPlayAnim(isPlay);
    }

    private BasePopupView popupView;
    @SuppressLint("CheckResult")
    private void requestUser(){
        App.getService().call_match(role).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Result<CallChat>>() {
            @Override
            public void onNext(Result<CallChat> result) {
                // A match that comes after the call was stopped or the screen destroyed, both of
                // which clear the countdown, is not shown.
                if (timer == null) {
                    return;
                }
                if(result.getCode() == GlobalVariable.REQUEST_CODE_SUCCEED){
                    if(result.getData() != null) {
                        if(popupView != null && popupView.isShow()){
                            return;
                        }
                        popupView = new XPopup.Builder(IndexHaoNanAppActivity.this)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new CallChatPopup(IndexHaoNanAppActivity.this, result.getData(), new CallChatPopup.Listener() {
                                    @Override
                                    public void close() {
                                        new XPopup.Builder(IndexHaoNanAppActivity.this)
                                                .dismissOnTouchOutside(false)
                                                .dismissOnBackPressed(false)
                                                .asCustom(new CenterCallChatPopup(IndexHaoNanAppActivity.this, new CenterCallChatPopup.Listener() {
                                                    @Override
                                                    public void exit() {
                                                        if (timer!=null && !timer.isDisposed()) {
                                                            timer.dispose();
                                                            timer = null;
                                                        }
                                                        requestStopCall();
                                                    }

                                                    @Override
                                                    public void continueR() {
                                                        startCall();
                                                        setPlayAnim(true);
                                                    }
                                                })).show();

                                    }

                                    @Override
                                    public void goUser(String uid) {
                                        InfoDetailActivity.startAction(IndexHaoNanAppActivity.this,uid);
                                    }

                                    @Override
                                    public void goChat(CallChat result) {
                                        Intent chatIntent = EMUtils.getIMChatIntent(StringUtils.isEmpty(result.getHx_id()) ? result.getHx_id():result.getHx_id().toLowerCase(),
                                                UserShared.with().getUserInfo().getHeadImg(),UserShared.with().getUserInfo().getUsername(),
                                                result.getHead_img(),result.getUser_name(),
                                                UserShared.with().getUserInfo().getSn(),UserShared.with().getUserInfo().getSn());
                                        chatIntent.putExtra("result",result.getVip());
                                        chatIntent.putExtra("vipEndline",result.getVip_end_time());
                                        NavigateUtil.navigateTo(IndexHaoNanAppActivity.this,
                                                "com.belnetec.quicklove.ui.index.common.chat.ChatUserActivity",chatIntent);
                                    }
                                }));
                        popupView.show();
                        timer.dispose();
                        setPlayAnim(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }

    private LocationClient mLocationClient;
    public void updateLocation(Context context) {
        Location location = AppUtils.getLocation2(context,new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        });
        if (location != null) {
            AppUtils.updateLocation(location.getLatitude(), location.getLongitude());
        } else {
            //定位功能
            location(context);
        }
    }

    private void location(Context context){
        if ( null==mLocationClient ) {
            mLocationClient = new LocationClient(context);
            BDAbstractLocationListener listener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bDLocation) {
                    double[] doubles = CoordinateUtils.gcj02ToWGS84(bDLocation.getLongitude(), bDLocation.getLatitude());
                    UserShared.with().updateLat(String.valueOf(doubles[1]));
                    UserShared.with().updateLon(String.valueOf(doubles[0]));
                    App.getService().update_position(String.valueOf(doubles[0]),String.valueOf(doubles[1]),bDLocation.getProvince(),bDLocation.getCity())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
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
                    UserShared.with().updateCity(bDLocation.getCity());
                }
            };
            mLocationClient.registerLocationListener(listener);
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("GCJ02");
            option.setScanSpan(0);
            option.setOpenGps(true);
            option.setIsNeedAddress(true);
            option.setLocationNotify(false);
            option.setEnableSimulateGps(false);
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        }else {
            mLocationClient.restart();
        }
    }

    private BasePopupView matchPop;
    @SuppressLint("CheckResult")
    private void loadUserMatch(){
        App.getService().match_success(1).observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Result<PageList<MatchSuccess>>>() {
            @Override
            public void onNext(Result<PageList<MatchSuccess>> pageListResult) {
                if(pageListResult.getData() == null || pageListResult.getData().getList().size() == 0){
                    return;
                }
                for (MatchSuccess matchSuccess : pageListResult.getData().getList()){
                    HxDBManager.getInstance().saveUserMatch(matchSuccess);

                }
                if(pageListResult.getData().isIs_next()){
                    loadUserMatch();
                }
            }

            @Override
            public void onError(Throwable e) {
                matchSuccess();
            }

            @Override
            public void onComplete() {
                matchSuccess();
            }
        });
    }

    private CreatePersonMatchPopup popup;
    private void matchSuccess(){
        List<MatchSuccess> userMatch = HxDBManager.getInstance().getUserMatch();
        if(userMatch.size() == 0){
            return;
        }
        if(matchPop != null && matchPop.isShow()){
            runOnUiThread(() -> {
                View viewById = matchPop.getPopupContentView().findViewById(R.id.tv_next);
                viewById.setVisibility(View.VISIBLE);
            });
            return;
        }
        popup = new CreatePersonMatchPopup(this,userMatch.get(0),userMatch.size() > 1);
        matchPop = new XPopup.Builder(this).asCustom(popup);
        matchPop.show();
        userMatch.get(0).setIs_show(1);
        HxDBManager.getInstance().saveUserMatch(userMatch.get(0));
    }


}
