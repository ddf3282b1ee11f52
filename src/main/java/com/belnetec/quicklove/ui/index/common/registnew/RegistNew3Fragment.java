/*
 * Birthday step: a date picker limited to ages 19 to 99, whose chosen day goes to
 * RegistNewActivity.go4 as epoch seconds.
 */
package com.belnetec.quicklove.ui.index.common.registnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ClickUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.mvp.BaseFragment;

import org.joda.time.DateTime;

public class RegistNew3Fragment extends BaseFragment {
    @BindView(R.id.dp)
    DatePicker dp;
    @BindView(R.id.tv_next)
    View tv_next;

    public static RegistNew3Fragment newInstance() {
        return new RegistNew3Fragment();
    }

    @Override
    
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_regist_new_3, container, false);
    }

    @Override
    protected void ComponentInject() {

    }

    @Override
    protected void initData() {
        DateTime time = new DateTime().minusYears(19);
        // DatePicker months count from zero and Joda months count from one, hence minus 1 here and
        // plus 1 when the value is read back.
        dp.init(time.getYear(),time.getMonthOfYear()-1,time.getDayOfMonth(),null);
        dp.setMaxDate(time.getMillis());
        // The lower bound is 80 years before the upper one, so the oldest birthday that can be
        // picked is 99 years ago.
        dp.setMinDate(time.minusYears(80).getMillis());

        // The chosen day is built at local midnight; a picker month of 4 becomes Joda month 5, and
        // dividing the millis by 1000 drops them to whole seconds.
        tv_next.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ((RegistNewActivity)getActivity()).go4(new DateTime(dp.getYear(),dp.getMonth()+1,dp.getDayOfMonth(),0,0).getMillis()/1000);
            }
        });
    }
}
