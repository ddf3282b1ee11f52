package com.belnetec.quicklove.ui.index.entrance;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.domain.a.Token;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.ui.index.haonan.HaoNanFragmentYK;

/**
 * The logged-out user's screen: hosts the guest tab HaoNanFragmentYK in the fl_content container of
 * activity_base1. Every action there leads to the login. A phone logged out again holds no session
 * token, so one is fetched here as the launch screen does, before the user logs in.
 */
public class EntranceActivity extends BaseActivity {

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, EntranceActivity.class));
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        // After recreation the fragment manager restores the fragment, so it is only added when
        // the container is empty.
        HaoNanFragmentYK fragment = (HaoNanFragmentYK) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            fragment = HaoNanFragmentYK.newInstance(0);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        if (StringUtils.isEmpty(UserShared.with().getToken())) {
            appComponent.commonRepository().getToken(bindToLifecycle(), new DefaultCallback<Result<Token>>() {
                @Override
                public boolean onResultOk(int callCount, Result<Token> newData) {
                    UserShared.with().updateToken(newData.getData().getToken());
                    return super.onResultOk(callCount, newData);
                }
            });
        }
    }
}
