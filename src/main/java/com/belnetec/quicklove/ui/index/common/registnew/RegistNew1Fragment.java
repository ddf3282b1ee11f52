/*
 * First registration step: a login link that leaves registration, and two choices that hand a role
 * number to the hosting RegistNewActivity, which stores it and moves on to the avatar step. The
 * click listeners are attached in initData, once the bound views exist, and each one is debounced
 * so that a quick double tap fires only once.
 */
package com.belnetec.quicklove.ui.index.common.registnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ClickUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountActivity;

public class RegistNew1Fragment extends BaseFragment {
    @BindView(R.id.ll_login)
    View ll_login;
    @BindView(R.id.tv_boy)
    View tv_boy;
    @BindView(R.id.tv_girl)
    View tv_girl;

    public static RegistNew1Fragment newInstance() {
        return new RegistNew1Fragment();
    }

    @Override
    
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_regist_new_1, container, false);
    }

    @Override
    protected void ComponentInject() {

    }

    @Override
    protected void initData() {
        // Starts the account login screen and then finishes the host activity, so registration is
        // removed from the back stack.
        ll_login.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                LoginAccountActivity.startAction(getActivity());
                getActivity().finish();
            }
        });
        // The cast requires the host to be RegistNewActivity; this view sends role 1 and tv_girl
        // sends role 2.
        tv_boy.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ((RegistNewActivity)getActivity()).go1(1);
            }
        });
        tv_girl.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ((RegistNewActivity)getActivity()).go1(2);
            }
        });
    }
}
