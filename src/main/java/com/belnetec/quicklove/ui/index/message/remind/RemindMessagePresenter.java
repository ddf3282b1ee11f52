/*
 * Loads reminder notifications page by page for the reminder view. getData1 requests type 2 from
 * CommonRepository with a call bound to the fragment's lifecycle. The callback sends page 1 to
 * setData1, later pages to addData1, and failures to showError. The loading indicator is turned
 * off in onFinish whether or not it was turned on.
 */
package com.belnetec.quicklove.ui.index.message.remind;

import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.NotificationHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class RemindMessagePresenter extends BasePresenter<CommonRepository, RemindMessageContract.View, RemindMessageFragment> implements RemindMessageContract.Presenter {

    public RemindMessagePresenter(CommonRepository mModel, RemindMessageContract.View mView,RemindMessageFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getData1(boolean showLoading, int page) {
        if (showLoading){
            mView.setLoadingIndicator(true);
        }
        // bindToLifecycle ties the request to the fragment's lifecycle, and the callback receives
        // the fragment's root view.
        mModel.get_notification_list(rxFragment.bindToLifecycle(), 2, page, new DefaultCallback<Result<PageList<NotificationHaonan>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int id, Result<PageList<NotificationHaonan>> result) {
                // page is captured from this call, so a late page-1 response still replaces the
                // list.
                if (page == 1) {
                    mView.setData1(result.getData().getList());
                } else {
                    mView.addData1(result.getData().getList());
                }
                // Calling super keeps DefaultCallback's own result handling.
                return super.onResultOk(id, result);
            }

            @Override
            public boolean onCallException(Throwable e, Result.Error error) {
                mView.showError();
                return super.onCallException(e, error);
            }

            @Override
            public void onFinish() {
                // Runs after success or failure; the fragment's calls pass showLoading as false,
                // so this can hide an indicator that was never shown.
                mView.setLoadingIndicator(false);
            }
        });
    }
}
