package com.belnetec.quicklove.tools.haonan;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 提示
 */
public class ToastHaonanUtil {

    /**
     * 短提示; an empty message shows nothing. May be called from any thread.
     */
    public static void showError(String msg) {
        if (StringUtils.isEmpty(msg)) return;
        ToastUtils.showShort(msg);
    }
}
