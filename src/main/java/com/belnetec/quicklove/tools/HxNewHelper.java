package com.belnetec.quicklove.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.belnetec.quicklove.app.domain.d.Event_Message_Update;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 环信 IM 帮助类: 初始化 SDK、登录状态、当前用户、前台页面栈
 */
public class HxNewHelper {
    private static final String SP_NAME = "hx_helper";
    private static final String KEY_CURRENT_USER = "current_username";

    private static HxNewHelper instance;

    private App app;
    private Handler handler;
    private final List<Activity> activityList = new ArrayList<>();
    private final UserProfileManager userProfileManager = new UserProfileManager();

    public static synchronized HxNewHelper getInstance() {
        if (instance == null) {
            instance = new HxNewHelper();
        }
        return instance;
    }

    private HxNewHelper() {
    }

    /**
     * 初始化环信 SDK; App may call it twice (Huawei push setup), only the first call for an App
     * counts. New messages post Event_Message_Update so the unread badge and the message list
     * reload.
     */
    public synchronized void init(App app) {
        if (this.app == app) return;
        this.app = app;
        activityList.clear();
        EMOptions options = new EMOptions();
        // 默认添加好友时，是不需要验证的，改成需要验证
        options.setAcceptInvitationAlways(false);
        // 设置是否需要已读回执
        options.setRequireAck(true);
        // 设置是否需要已送达回执
        options.setRequireDeliveryAck(false);
        EMClient.getInstance().init(app, options);
        // 账号在别处登录、被移除、被封禁或被踢下线时，由主界面退出登录并提示（它读取这些 extra）
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected(int error) {
                String reason = error == EMError.USER_LOGIN_ANOTHER_DEVICE ? "账号登陆信息异常，请重新登陆"
                        : error == EMError.USER_REMOVED ? "账号已退出"
                        : error == EMError.USER_FORBIDDEN ? "user_forbidden"
                        : error == EMError.USER_KICKED_BY_CHANGE_PASSWORD ? "kicked_by_change_password"
                        : error == EMError.USER_KICKED_BY_OTHER_DEVICE ? "kicked_by_another_device" : null;
                if (reason == null) return;
                app.startActivity(new Intent(app, IndexHaoNanAppActivity.class).putExtra(reason, true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                Runnable post = () -> EventBus.getDefault().post(new Event_Message_Update());
                if (handler != null) {
                    handler.post(post);
                } else {
                    post.run();
                }
            }
        });
    }

    /**
     * 主线程 Handler, used to hand SDK events to the UI
     */
    public void initHandler(Looper looper) {
        handler = new Handler(looper);
    }

    /**
     * 是否登录过环信 (SDK 记录的登录状态)
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * 退出环信登录; callback may be null
     *
     * @param unbindDeviceToken 是否解绑推送 token
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) callback.onError(code, error);
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) callback.onProgress(progress, status);
            }
        });
    }

    /**
     * 设置当前用户的环信id; kept across restarts, since the local databases are named after it
     */
    public void setCurrentUserName(String username) {
        SPUtils.getInstance(SP_NAME).put(KEY_CURRENT_USER, username == null ? "" : username);
    }

    /**
     * 获取当前用户的环信id: the one last set, else the SDK's logged-in user
     */
    public String getCurrentUsernName() {
        String username = SPUtils.getInstance(SP_NAME).getString(KEY_CURRENT_USER);
        if (StringUtils.isEmpty(username)) {
            return EMClient.getInstance().getCurrentUser();
        }
        return username;
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    /**
     * 页面可见时入栈
     */
    public void pushActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(0, activity);
        }
    }

    /**
     * 页面不可见时出栈
     */
    public void popActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 当前用户资料
     */
    public static class UserProfileManager {

        /**
         * Called after each chat login. The own name and avatar come from UserShared and travel
         * with every message as attributes (ChatUserFragment), so there is nothing to fetch.
         */
        public void asyncGetCurrentUserInfo() {
        }
    }
}
