/*
 * Wraps BarUtils to set status-bar icon color and transparency, and pushes a top view below the
 * status bar. setPaddingSmart acts only once the decor view has SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
 * set. A call made before the window draws behind the status bar therefore does nothing.
 */
package com.belnetec.quicklove.tools;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;

/**
 * 状态栏: 沉浸、深色图标、内容避开状态栏
 */
public class StatusBarUtil {

    /**
     * 状态栏深色图标 (浅色背景时使用)
     */
    public static void darkMode(Activity activity) {
        // true selects dark icons, which stay readable on a light status-bar background.
        BarUtils.setStatusBarLightMode(activity, true);
    }

    /**
     * 沉浸式: 透明状态栏, 内容延伸到状态栏下方
     */
    public static void immersive(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    /**
     * 为标题栏等顶部 View 增加状态栏高度的上内边距 (固定高度时同时加高), 只在内容延伸到状态栏下方时生效
     */
    public static void setPaddingSmart(Context context, View view) {
        // Walks through wrapper contexts to reach the Activity; a context with no Activity behind
        // it makes the whole call a no-op.
        Activity activity = findActivity(context);
        if (view == null || activity == null) return;
        int visibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Without the layout-fullscreen flag the content already starts below the status bar, and
        // extra padding would double the gap.
        if ((visibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == 0) return;
        int statusBarHeight = BarUtils.getStatusBarHeight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A fixed height has to grow as well, or the added padding would squeeze the content: a
        // 48dp bar with a 24dp status bar becomes 72dp. Each call adds the height again, so call
        // it once per view.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static Activity findActivity(Context context) {
        // Stops at the first context that is not a ContextWrapper and returns null from there.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
