// Stand-in for TimePickerDialog (com.jzxiang.pickerview) on androidx, written from the app's calls.
package com.jzxiang.pickerview.data;

/** What the picker asks for. */
public enum Type {
    /** A date: year, month and day. */
    YEAR_MONTH_DAY
}
