/*
 * Loads one page of notifications from CommonRepository and pushes it into the view. The request
 * is tied to the fragment's lifecycle through bindToLifecycle. The callback sends page 1 to
 * setData1 and other pages to addData1, shows the error state on failure, and hides the loading
 * indicator in onFinish.
 */
package com.belnetec.quicklove.main.message.system;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.PageList;
import com.belnetec.quicklove.data.bean.haonan.NotificationHaonan;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class SystemMessagePresenter extends BasePresenter<CommonRepository, SystemMessageContract.View, SystemMessageFragment> implements SystemMessageContract.Presenter {

    public SystemMessagePresenter(CommonRepository mModel, SystemMessageContract.View mView, SystemMessageFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getData1(boolean isInitLoad, int page) {
        if (isInitLoad)
            mView.setLoadingIndicator(true);
        // The callback captures page, so the branch below knows which page this answer belongs to;
        // the fragment's root view is handed to DefaultCallback.
        mModel.get_notification_list(rxFragment.bindToLifecycle(), 1, page, new DefaultCallback<Result<PageList<NotificationHaonan>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<NotificationHaonan>> result) {
                // Page 1, from the first load or a refresh, replaces the list; any later page,
                // such as 3, is appended.
                if (page == 1) {
                    mView.setData1(result.getData().getList());
                } else {
                    mView.addData1(result.getData().getList());
                }
                // The base result is returned after the view is updated, so the base callback's
                // own handling still runs.
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onCallException(Throwable throwable, Result.Error error) {
                mView.showError();
                // The error view is shown first, then the base class's exception handling runs and
                // decides the return value.
                return super.onCallException(throwable, error);
            }

            @Override
            public void onFinish() {
                // Runs even when isInitLoad was false and the indicator was never shown, so hiding
                // must be harmless in that case.
                mView.setLoadingIndicator(false);
            }
        });
    }
}
