/*
 * Returns the screen width in pixels through utilcode's ScreenUtils.
 */
package com.belnetec.quicklove.tools;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * 屏幕尺寸
 */
public class ScreenSize {

    /**
     * 屏幕宽度 (px)
     */
    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }
}
