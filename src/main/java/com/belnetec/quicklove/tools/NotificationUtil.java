/*
 * Builds and posts status-bar notifications, creates their Android 8.0+ channel, and makes the
 * PendingIntents that run when a notification is tapped. A caller first creates the channel, then
 * gets a PendingIntent from one of the factory methods, then either posts it with showNotification
 * or gets a Builder from createNotificationBuilder and posts that itself. The TaskStackBuilder
 * variants give the opened screen its manifest parent chain as a back stack. The "special"
 * variants start it alone in a cleared task, and the broadcast variant sends to a receiver. Every
 * PendingIntent here uses request code 0 with FLAG_UPDATE_CURRENT.
 */
package com.belnetec.quicklove.tools;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.blankj.utilcode.util.StringUtils;
import com.belnetec.quicklove.R;

/**
 * NotificationUtil
 * 状态栏提示工具类
 */

public class NotificationUtil {

    /**
     * On API 26 and above, the system does not show a notification posted to a channel id that was
     * never created, so createNotificationChannel must run for this id first.
     */
    public static final String CHANNEL_ID_BASIC = "SZYY_BASIC";
    /**
     * Posting twice with the same id replaces the visible notification instead of adding a second
     * one.
     */
    public static final int NOTIFICATION_ID_BASIC = 997;
    private static NotificationUtil instance;

    private NotificationUtil() {

    }

    public static NotificationUtil getInstance() {
        if (instance == null) {
            instance = new NotificationUtil();
        }
        return instance;
    }

    /**
     * 显示通知
     *
     * @param activity  Activity管理者
     * @param contentTitle 标题
     * @param contentText  内容
     */
    public void showNotification(Context activity, String channelId, int notificationId,
                                 String contentTitle, String contentText, PendingIntent pendingIntent) {
        // Auto-cancel removes the notification when it is tapped, and the PendingIntent is what
        // runs on that tap.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // 显示通知
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(activity);
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * 获取构造Builder
     *
     * @param activity  Activity管理者
     * @param contentTitle 标题
     * @param contentText  内容
     * @param moreText 更多文本
     * @return 构造者
     */
    public NotificationCompat.Builder createNotificationBuilder(Context activity, String channelId,
                                                                String contentTitle, String contentText,
                                                                PendingIntent pendingIntent, String moreText) {
        // Unlike showNotification, this uses a system icon and posts nothing; the caller must pass
        // the result to a NotificationManager.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, channelId)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);    // 设置可以取消
        // A null or empty moreText leaves only the single collapsed line; otherwise the expanded
        // view shows the full text.
        if (!StringUtils.isEmpty(moreText)) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(moreText));
        }
        return builder;
    }

    /**
     * 创建通知渠道(适用于8.0)
     *
     * @param context     Activity管理者
     * @param channelId   渠道ID
     * @param channelName 渠道名称
     * @param description 描述说明
     */
    public void createNotificationChannel(Context context, String channelId, String channelName, String description) {
        // Channels exist only from API 26, so older devices skip all of this and the channelId
        // given to the builders is ignored there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // An existing channel is returned from untouched, so a new name or description passed
        // later is never applied to it.
        if (notificationManager.getNotificationChannel(channelId) != null) {
            return;
        }
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(true); // 是否开启指示灯
        notificationChannel.setLightColor(Color.RED); // 指示灯颜色
        notificationChannel.enableVibration(true); // 是否开启震动
        // Vibration patterns alternate wait and vibrate times in milliseconds: wait 100, buzz 200,
        // wait 300, buzz 400.
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400});
        // 设置锁屏可见性
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // 设置是否显示角标
        notificationChannel.setShowBadge(true);
        // 设置是否允许绕过免打扰模式
        notificationChannel.setBypassDnd(true);
        notificationChannel.setDescription(description);
        // 提交到通知管理器
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * 获取带父级的待执行意图
     *
     * @param activity 执行业务上下文
     * @param cls      类
     * @return 具备父级的待执行意图
     */
    public PendingIntent getPendingIntentWithParent(Context activity, Class cls) {

        // The synthesized back stack means pressing Back in the opened activity goes to its
        // declared parent instead of leaving the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);

        // 设置意图类
        Intent intent = new Intent(activity, cls);
        // 将意图作为添加自身父级
        stackBuilder.addNextIntentWithParentStack(intent);
        // 获取待执行意图
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(
                //将任意整数传递给“requestCode”参数
                0,
                //使用“PendingIntent”对象的“PendingIntent.FLAG_UPDATE_CURRENT”标志，以便将最新数据传递给通知
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        return pendingIntent;
    }

    /**
     * Same as the Class overload, but the caller's intent keeps whatever extras and data it
     * already carries.
     */
    public PendingIntent getPendingIntentWithParent(Context activity, Intent intent) {

        // With request code 0 and FLAG_UPDATE_CURRENT, a later call for an equal intent reuses the
        // earlier PendingIntent and replaces its extras.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);

        // 将意图作为添加自身父级
        stackBuilder.addNextIntentWithParentStack(intent);
        // 获取待执行意图
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(
                //将任意整数传递给“requestCode”参数
                0,
                //使用“PendingIntent”对象的“PendingIntent.FLAG_UPDATE_CURRENT”标志，以便将最新数据传递给通知
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        return pendingIntent;
    }

    /**
     * 获取特殊待处理意图
     *
     * @param activity 执行者上下文
     * @param cls      类
     * @return 待处理意图
     */
    public PendingIntent getPendingIntentWithSpecial(Context activity, Class cls) {
        // 设置意图类
        Intent intent = new Intent(activity, cls);
        // setFlags overwrites any earlier flags; NEW_TASK with CLEAR_TASK starts the activity
        // alone in an emptied task, so Back leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // 获取待执行意图
        PendingIntent pendingIntent = PendingIntent.getActivity(
                activity,
                //将任意整数传递给“requestCode”参数
                0,
                intent,
                //使用“PendingIntent”对象的“PendingIntent.FLAG_UPDATE_CURRENT”标志，以便将最新数据传递给通知
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        return pendingIntent;
    }

    /**
     * 获取特殊类型待处理意图
     *
     * @param activity 执行者上下文
     * @param intent   意图
     * @return 待处理意图
     */
    public PendingIntent getPendingIntentWithSpecial(Context activity, Intent intent) {
        // This changes the caller's own Intent object, replacing all of its existing flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // 获取待执行意图
        PendingIntent pendingIntent = PendingIntent.getActivity(
                activity,
                //将任意整数传递给“requestCode”参数
                0,
                intent,
                //使用“PendingIntent”对象的“PendingIntent.FLAG_UPDATE_CURRENT”标志，以便将最新数据传递给通知
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        return pendingIntent;
    }

    /**
     * 获取广播待处理意图
     *
     * @param activity 执行者上下文
     * @param intent   意图
     * @return 待处理意图
     */
    public PendingIntent getPendingIntentWithBroadcast(Context activity, Intent intent) {
        // 获取待执行意图
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                activity,
                //将任意整数传递给“requestCode”参数
                0,
                intent,
                //使用“PendingIntent”对象的“PendingIntent.FLAG_UPDATE_CURRENT”标志，以便将最新数据传递给通知
                PendingIntent.FLAG_UPDATE_CURRENT
        );
        // When fired, the intent is delivered to a broadcast receiver, not used to start an
        // activity.
        return pendingIntent;
    }
}
