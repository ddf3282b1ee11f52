package com.belnetec.quicklove.tools;

import android.app.Activity;

import com.blankj.utilcode.util.AdaptScreenUtils;

/**
 * 屏幕适配 (按设计稿宽度, 单位 dp)
 */
public class ScreenUtil {

    /**
     * 竖屏按宽度适配
     *
     * @param designWidthInDp 设计稿宽度, 如 375
     */
    public static void adaptScreen4VerticalSlide(Activity activity, int designWidthInDp) {
        AdaptScreenUtils.adaptWidth(activity.getResources(), designWidthInDp);
    }

    /**
     * 取消适配, 恢复系统密度
     */
    public static void cancelAdaptScreen(Activity activity) {
        AdaptScreenUtils.closeAdapt(activity.getResources());
    }
}
