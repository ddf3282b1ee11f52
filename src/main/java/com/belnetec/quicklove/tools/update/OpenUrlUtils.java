/*
 * Turns a notification's query-like args string into an Intent aimed at NotificationReceiver, and
 * opens a third-party app page or a web page. getIntent picks the target screen name for the
 * "_activity" extra and any id, cid or strUrl extras from args and noticeType. openOther
 * URL-decodes its inputs and prefers the installed app, falling back to the web URL.
 */
package com.belnetec.quicklove.tools.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.receiver.NotificationReceiver;

import java.util.Arrays;
import java.util.List;

public class OpenUrlUtils {
    /**
     * The screens that getIntent names in "_activity". The launch screen, which other apps can
     * start too, opens no other screen from that extra.
     */
    public static final List<String> SCREENS = Arrays.asList(
            "com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebActivity",
            "com.belnetec.quicklove.ui.index.message.remind.RemindMessageActivity",
            "com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity",
            "com.belnetec.quicklove.ui.index.message.attention.AttentionMessageActivity",
            "com.belnetec.quicklove.ui.index.message.system.SystemMessageActivity",
            "com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity");

    /**
     * 通知栏打开其他地址
     */
    public static Intent getIntent(Context context, String args, String title, int noticeType, long plTime) {
        Intent intent = new Intent();
        // Every returned Intent has NotificationReceiver as its component; the branches below only
        // add extras.
        intent.setClass(context, NotificationReceiver.class);
        //如果args包含open_web，那么就跳转到网页
        if (args.contains("open_web")) {
            // Checked before noticeType, so "open_web" anywhere in args picks the web screen
            // whatever the type.
            intent.putExtra("_activity", "com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebActivity");
            String[] split = args.split("&");
            if (split[0].contains("strUrl")) {
                // Limit 2 keeps any '=' inside the URL, e.g. "strUrl=page?a=1&open_web=1" gives
                // "page?a=1".
                intent.putExtra("strUrl", split[0].split("=", 2)[1]);
            } else if (split.length > 1) {
                // Takes the second part's value whatever its key; with a single part and no
                // strUrl, no strUrl extra is set.
                intent.putExtra("strUrl", split[1].split("=", 2)[1]);
            }
        } else if (noticeType == 2) {
            String[] split = args.split("&");
            // A single part, including empty args, which splits to one empty string, opens the
            // remind list with no extras.
            if (split.length < 2) {
                intent.putExtra("_activity", "com.belnetec.quicklove.ui.index.message.remind.RemindMessageActivity");
                return intent;
            }
            intent.putExtra("_activity", "com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity");
            if (split[0].contains("id")) {
                // For "id=7&cid=9" this puts id "7", then plTime, then cid "9", all as strings
                // except plTime.
                intent.putExtra("id", split[0].split("=")[1]);
            }
            intent.putExtra("plTime", plTime);
            if (split[1].contains("cid")) {
                intent.putExtra("cid", split[1].split("=")[1]);
            }
        } else if (noticeType == 3) {
            intent.putExtra("_activity", "com.belnetec.quicklove.ui.index.message.attention.AttentionMessageActivity");
            String[] split = args.split("&");
            if (split.length < 2) {
                // Only "_activity" is set here; with two or more parts the id comes from the first
                // part if it mentions "id", else from the second part's value.
                return intent;
            }
            if (split[0].contains("id")) {
                intent.putExtra("id", split[0].split("=")[1]);
            } else {
                intent.putExtra("id", split[1].split("=")[1]);
            }

        } else if (noticeType == 1) {
            intent.putExtra("_activity", "com.belnetec.quicklove.ui.index.message.system.SystemMessageActivity");
            return intent;
        }
        // Only a noticeType other than 1, 2 or 3 with args lacking "open_web" gets here usefully:
        // empty args open the index screen, non-empty args return an Intent with no "_activity".
        if (StringUtils.isEmpty(args)) {
            intent.setClass(context, NotificationReceiver.class);
            intent.putExtra("_activity", "com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity");
            return intent;
        }
        return intent;
    }

    /**
     * 根据包名和类名跳转第三方app
     */
    public static void openOther(String packageName, String className, String packageURI, String pageURL) {
        LogUtils.i("_package:" + packageName + "\n_class:" + className + "\nappPath:" + packageURI + "\nurl:" + pageURL + "\n");
        // Both inputs arrive URL-encoded; the second log line shows the decoded values.
        packageURI = EncodeUtils.urlDecode(packageURI);
        pageURL = EncodeUtils.urlDecode(pageURL);
        LogUtils.i("_package:" + packageName + "\n_class:" + className + "\nappPath:" + packageURI + "\nurl:" + pageURL + "\n");
        if (AppUtils.isAppInstalled(packageName)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The app is opened at the explicit package/class with the decoded packageURI as its
            // VIEW data.
            Uri content_url = Uri.parse(packageURI);
            intent.setData(content_url);
            intent.setClassName(packageName, className);
            ActivityUtils.startActivity(intent);
        } else
            //判断地址是否为空
            if (StringUtils.isEmpty(pageURL)) {
                // No app and no fallback URL: only a toast is shown.
                ToastUtils.showLong(R.string.param_error);
                return;
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Implicit VIEW on pageURL, so the system chooses the handler, typically a
                // browser.
                Uri content_url = Uri.parse(pageURL);
                intent.setData(content_url);
                ActivityUtils.startActivity(intent);
            }

    }
}
