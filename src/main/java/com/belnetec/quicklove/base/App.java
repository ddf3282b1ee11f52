/*
 * Runs at process start and sets up, in order, a persisted device id, page-state layouts,
 * dependency injection, crash reporting, push, instant messaging, the web kernel, logging,
 * notifications, analytics, maps and a global RxJava error handler. It then registers vendor push
 * for the detected phone brand. The injected component and the static instance are filled in
 * during onCreate, and getApp and getService read them afterwards. Android runs onCreate once in
 * each process of the app, so all of this setup repeats per process.
 */
package com.belnetec.quicklove.base;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.util.EMLog;
import com.meituan.android.walle.WalleChannelReader;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.belnetec.erp.im_easeui.EaseUI;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.AppModule;
import com.belnetec.quicklove.app.d.DaggerAppComponent;
import com.belnetec.quicklove.app.domain.c.RegistNew;
import com.belnetec.quicklove.base.netapi.CommonService;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.HMSPushHelper;
import com.belnetec.quicklove.tools.BrandUtil;
import com.belnetec.quicklove.tools.HxNewHelper;
import com.belnetec.quicklove.tools.NotificationUtil;
import com.belnetec.quicklove.tools.pagestate.my.MyPageManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.UUID;

/**
 * 应用入口，初始化各第三方SDK
 */
public class App extends Application {

    private AppComponent mAppComponent;
    private RegistNew registNew;

    static {
        // Runs once when the class loads, before onCreate, so that AppCompat can load vector
        // drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Generates a random id only when none is stored, so the stored value survives later
        // launches and is reused.
        if (StringUtils.isEmpty(UserShared.with().getMyUUID())){
            UserShared.with().setMyUUID(UUID.randomUUID().toString());
        }

        // 多页面管理
        MyPageManager.initWhenAppOnCreate(getApplicationContext(),
                R.layout.view_haonan_page_empty,
                R.layout.view_haonan_page_loading,
                R.layout.view_haonan_page_error);

        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        mAppComponent.inject(this);

        // Until this assignment, getApp returns null and getService cannot work, so the steps
        // above it must not call either one.
        instance = this;

        // Bugly初始化
        initBugly();

        JPushInterface.setDebugMode(false);//自己调试的时候用true
        JPushInterface.init(this);

        //初始化环信SDK
        HxNewHelper.getInstance().init(this);

        // 腾讯x5浏览器
        initX5();

        // 关闭log
        LogUtils.getConfig().setLogSwitch(false);

        Utils.init(this);

        NotificationUtil.getInstance().createNotificationChannel(getApplicationContext(), "SZYY_BASIC", "基础", "App的基础通知");

        // 友盟
        // 获取当前分包渠道号
        String channel = "";
        // Reads the channel name embedded in the installed package and passes it to the analytics
        // setup as the distribution channel.
        channel = WalleChannelReader.getChannel(getApplicationContext());
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, null);

        SDKInitializer.initialize(getApplicationContext());

        // RxJava全局错误处理
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Catches RxJava errors that no subscriber could receive; without any handler,
                // RxJava rethrows them on the current thread. Only the message is logged, and
                // logging was switched off earlier in onCreate.
                LogUtils.d("onRxJavaErrorHandler ---->: " + e.getMessage());
            }
        });

        initPush();
    }

    private void initPush(){
        // The brand checks run in the order written and at most one branch runs. A phone matching
        // none of them gets no vendor push registration here.
        if (BrandUtil.isBrandXiaoMi()) { // 小米手机
            MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        } else if (BrandUtil.isBrandHuawei()) {
            // 华为离线推送

            // 初始化环信
            HxNewHelper.getInstance().init(this);

            // init HuaWei Push
            if (EaseUI.getInstance().isMainProcess(App.getApp())) {
                // The push agent and the offline-message listener are set up only when running in
                // the main process.
                HMSPushHelper.getInstance().initHMSAgent(App.getApp());
                // 为SDK设置离线消息的点击回调
                EMPushHelper.getInstance().setPushListener(new PushListener() {
                    @Override
                    public void onError(EMPushType pushType, long errorCode) {
                        EMLog.e("PushClient", "Push client occur a error: " + pushType + " - " + errorCode);
                    }
                });
            }
        } else if (MzSystemUtils.isBrandMeizu(this)) { // 魅族手机
            PushManager.register(this, "", "");
        } else if (BrandUtil.isBrandVivo()) { // vivo手机
            PushClient.getInstance(this).initialize();
        }
    }

    /**
     * Set in onCreate and read by getApp and getService.
     */
    private static App instance;

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public static App getApp() {
        return instance;
    }

    /**
     * Reaches the network service through the injected component. It needs onCreate to have run,
     * because instance is null before that.
     */
    public static CommonService getService() {
        return instance.getAppComponent().httpMethods().getCommonService();
    }

    /**
     * 支持多个dex
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate runs, so classes in them can be found
        // during setup.
        MultiDex.install(this);
    }

    /**
     * 初始化bugly
     */
    private void initBugly(){
        //Application context
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = ProcessUtils.getCurrentProcessName();
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash reports upload only from the process whose name equals the package name, or when
        // the process name cannot be read.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    private void initX5() {
        //搜集本地tbs内核信息并上报服务器，服务器返回结果决定使用哪个内核。
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                LogUtils.d(" x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核 : " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // Returns before the kernel is ready; onViewInitFinished reports the outcome later.
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    public RegistNew getRegistNew() {
        // Created on the first call; later calls return that same object.
        if (registNew == null)
            registNew = new RegistNew();
        return registNew;
    }
}
