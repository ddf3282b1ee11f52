/*
 * Builds year-month-day birthday pickers through a lazily created singleton that holds no state of
 * its own. The allowed range is computed from the current time each time a dialog is built.
 */
package com.belnetec.quicklove.tools.haonan;

import android.content.Context;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import org.joda.time.DateTime;

/**
 * 选择器
 */
public class PickerUtils {
    private static PickerUtils instance;

    public static PickerUtils getInstance() {
        if (instance == null) {
            instance = new PickerUtils();
        }
        return instance;
    }

    private PickerUtils() {
    }

    /**
     * 生日选择 (年月日), 可选年龄 19 到 99 岁, 与注册时相同
     *
     * @param current 打开时选中的日期 (毫秒)
     * @param context 上下文
     * @param listener 确定后回调所选日期 0 点的毫秒数
     */
    public TimePickerDialog getBirthday(long current, Context context, OnDateSetListener listener) {
        // Bounds are taken from the moment of the call: the earliest selectable date is exactly 99
        // years ago and the latest exactly 19 years ago. Someone turning 19 today is therefore the
        // youngest selectable, and each new dialog shifts both bounds.
        DateTime now = DateTime.now();
        return new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setMinMillseconds(now.minusYears(99).getMillis())
                .setMaxMillseconds(now.minusYears(19).getMillis())
                .setCurrentMillseconds(current)
                .setCallBack(listener)
                .build();
    }
}
