/*
 * Receives retry taps from the error page and may supply custom state layouts. Subclasses must
 * implement the retry method; the layout methods default to 0, which makes the manager use its
 * global layout.
 */
package com.belnetec.quicklove.tools.pagestate.my;

/**
 * 页面状态回调: 错误页点击重试, 以及替换默认的加载中/空/错误布局 (返回 0 使用全局默认布局)
 */
public abstract class MyPageListener {
    /**
     * Resource id 0 is never valid on Android, so it serves as the "no custom layout" marker.
     */
    public static final int NO_LAYOUT_ID = 0;

    /**
     * 错误页被点击
     */
    protected abstract void onReallyRetry();

    public int generateLoadingLayoutId() {
        return NO_LAYOUT_ID;
    }

    public int generateEmptyLayoutId() {
        return NO_LAYOUT_ID;
    }

    public int generateRetryLayoutId() {
        return NO_LAYOUT_ID;
    }
}
