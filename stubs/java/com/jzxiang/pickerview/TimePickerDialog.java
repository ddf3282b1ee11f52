// Stand-in for TimePickerDialog (com.jzxiang.pickerview) on androidx, written from the app's calls.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * A dialog with a DatePicker between the minimum and maximum dates, opened at the current date.
 * "确定" reports the picked date (00:00 local time) to the OnDateSetListener; "取消" only closes.
 * Built with TimePickerDialog.Builder and shown with show(FragmentManager, String).
 */
public class TimePickerDialog extends DialogFragment {
    private Type type = Type.YEAR_MONTH_DAY;
    /** null = not set (dates before 1970 are negative). */
    private Long minMillseconds;
    private Long maxMillseconds;
    private Long currentMillseconds;
    private OnDateSetListener callBack;
    private DatePicker datePicker;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        datePicker = new DatePicker(requireContext());
        if (minMillseconds != null) datePicker.setMinDate(minMillseconds);
        if (maxMillseconds != null) datePicker.setMaxDate(maxMillseconds);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentMillseconds != null ? currentMillseconds : System.currentTimeMillis());
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return new AlertDialog.Builder(requireContext())
                .setView(datePicker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> sure())
                .create();
    }

    private void sure() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (callBack != null) callBack.onDateSet(this, calendar.getTimeInMillis());
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
