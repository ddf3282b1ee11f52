package com.belnetec.quicklove.tools;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.blankj.utilcode.util.StringUtils;
import com.meituan.android.walle.WalleChannelReader;
import com.belnetec.quicklove.base.App;

import java.util.List;

/**
 * MarketUtil
 * 描述： 市场工具类
 */
public class MarketUtil {

    private static final String TAG = "MarketUtil";

    private static final String MARKET_PKG_NAME_MI = "com.xiaomi.market";
    private static final String MARKET_PKG_NAME_HUAWEI = "com.huawei.appmarket";
    private static final String MARKET_PKG_NAME_YINGYONGBAO = "com.tencent.android.qqdownloader";
    private static final String MARKET_PKG_NAME_MEIZU = "com.meizu.mstore";
    private static final String MARKET_PKG_NAME_OPPO = "com.oppo.market";
    private static final String MARKET_PKG_NAME_WANDOU = "com.wandoujia.phoenix2";
    private static final String MARKET_PKG_NAME_VIVO = "com.bbk.appstore";
    private static final String MARKET_PKG_NAME_BAIDU = "com.baidu.appsearch";
    private static final String MARKET_PKG_NAME_360 = "com.qihoo.appstore";


    private static MarketUtil instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MarketUtil getInstance() {
        if (instance == null) {
            instance = new MarketUtil();
        }
        return instance;
    }

    /**
     * Fallback target, used both when no activity of the chosen store is found and when
     * goToAppMarket throws.
     */
    private static final String WEB_YINGYONGBAO_MARKET_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.belnetec.quicklove";

    /**
     * 进入应用市场
     * 打开系统中安装的应用市场
     *
     */
    public void goToAppMarket(Context context) {

        try {
            Uri uri = Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // 获取渠道名称
            String appMarketName;
            // A null channel makes the switch below throw NullPointerException, which the catch
            // turns into the web fallback.
            String channel = WalleChannelReader.getChannel(App.getApp().getApplicationContext());
            switch (channel) {
                case "xiaomi":
                    // 小米
                    appMarketName = MARKET_PKG_NAME_MI;
                    break;
                case "huawei":
                    // 华为
                    appMarketName = MARKET_PKG_NAME_HUAWEI;
                    break;
                // Both channel names map to the same store; unknown channels reach the default
                // branch and get that store too.
                case "ui.index":
                case "qq":
                    // 应用宝
                    appMarketName = MARKET_PKG_NAME_YINGYONGBAO;
                    break;
                case "meizu":
                    // 魅族
                    appMarketName = MARKET_PKG_NAME_MEIZU;
                    break;
                case "oppo":
                    // oppo
                    appMarketName = MARKET_PKG_NAME_OPPO;
                    break;
                case "wandou":
                    // 豌豆荚
                    appMarketName = MARKET_PKG_NAME_WANDOU;
                    break;
                case "vivo":
                    // vivo
                    appMarketName = MARKET_PKG_NAME_VIVO;
                    break;
                case "baidu":
                    // baidu
                    appMarketName = MARKET_PKG_NAME_BAIDU;
                    break;
                case "qh360":
                    // 360
                    appMarketName = MARKET_PKG_NAME_360;
                    break;
                default:
                    // 默认：应用宝
                    appMarketName = MARKET_PKG_NAME_YINGYONGBAO;
                    break;

            }

            // 为空时默认使用应用宝
            if(StringUtils.isEmpty(appMarketName)) {
                appMarketName = MARKET_PKG_NAME_YINGYONGBAO;
            }
            // The comparison below lowercases only the resolved package name, so a channel of
            // "huawei" launches only an activity from com.huawei.appmarket, even if other stores
            // are installed.
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    ResolveInfo ri = list.get(i);
                    String packageStr = ri.activityInfo.packageName;
                    if (packageStr.toLowerCase().equals(appMarketName)) {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Setting the component sends the link straight to that store's activity
                        // instead of letting the system offer a choice.
                        marketIntent.setComponent(new ComponentName(packageStr, ri.activityInfo.name));
                        context.startActivity(marketIntent);
                        return;
                    }

                }
            }

            // Reached when the query returns nothing or no entry belongs to the chosen store.
            goToYingYongBaoWeb(context);

        } catch (Exception e) {
            // 跳转到应用宝网页
            e.printStackTrace();
            // Catches everything, including a failed startActivity, so the caller never sees an
            // exception from this method.
            goToYingYongBaoWeb(context);
        }
    }

    /**
     * 跳转到应用宝网页
     */
    public void goToYingYongBaoWeb(Context context) {
        try {
            Uri uri = Uri.parse(WEB_YINGYONGBAO_MARKET_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this; if nothing can open
            // the URL, the exception is only printed.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
