/*
 * Connects the follow-notification screen to CommonRepository. Each request is tied to the
 * fragment's lifecycle through bindToLifecycle and uses a DefaultCallback built with the
 * fragment's root view. getData1 fetches notification category 3 for a page: page 1 replaces the
 * list and any other page appends. followUser reports success so the fragment can reload. Both
 * requests clear the loading indicator in onFinish.
 */
package com.belnetec.quicklove.main.message.attention;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.PageList;
import com.belnetec.quicklove.data.bean.haonan.NotificationHaonan;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class AttentionMessagePresenter extends BasePresenter<CommonRepository, AttentionMessageContract.View, AttentionMessageFragment> implements AttentionMessageContract.Presenter {
    public AttentionMessagePresenter(CommonRepository model, AttentionMessageContract.View view, AttentionMessageFragment fragment) {
        mModel = model;
        mView = view;
        rxFragment = fragment;
    }

    @Override
    public void followUser(String user_id,int pos) {
        // Unlike getData1, followUser always shows the loading indicator.
        mView.setLoadingIndicator(true);
        mModel.followUser(rxFragment.bindToLifecycle(), user_id, new DefaultCallback<Result<Object>>(rxFragment.getView()) {

            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                mView.followUserOk(pos);
                return super.onResultOk(code, result);
            }
            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void getData1(boolean more, int page) {
        // The indicator appears only when more is true; the fragment passes false both for page 1
        // and for load-more.
        if(more)mView.setLoadingIndicator(true);
        mModel.get_notification_list(rxFragment.bindToLifecycle(),3, page, new DefaultCallback<Result<PageList<NotificationHaonan>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<NotificationHaonan>> datas) {
                // Page 1 goes to setData1, which replaces the list. Page 2 and later go to
                // addData1, where an empty list ends load-more.
                if(page == 1) {
                    mView.setData1(datas.getData().getList());
                }else{
                    mView.addData1(datas.getData().getList());
                }
                return super.onResultOk(code, datas);
            }
            @Override
            public boolean onCallException(Throwable e, Result.Error error) {
                // A failed page load switches the fragment to its error page state.
                mView.showError();
                return super.onCallException(e, error);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }
}
