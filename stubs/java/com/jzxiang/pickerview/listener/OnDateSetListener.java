// Stand-in for TimePickerDialog (com.jzxiang.pickerview) on androidx, written from the app's calls.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    /** millseconds: the chosen date at 00:00 local time. */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
