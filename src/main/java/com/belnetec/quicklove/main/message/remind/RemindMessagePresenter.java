/*
 * Loads one page of notifications for the reminder screen and sends the result to the view.
 * getData1 turns the loading indicator on only when asked to. It then requests the notification
 * list from CommonRepository, with the request bound to the fragment's lifecycle. Page 1 replaces
 * the view's list and any other page appends to it. A failure shows the error state, and onFinish
 * turns the indicator off.
 */
package com.belnetec.quicklove.main.message.remind;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.PageList;
import com.belnetec.quicklove.data.bean.haonan.NotificationHaonan;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class RemindMessagePresenter extends BasePresenter<CommonRepository,
        RemindMessageContract.View, RemindMessageFragment> implements RemindMessageContract.Presenter {
    public RemindMessagePresenter(CommonRepository mModel,
            RemindMessageContract.View mView, RemindMessageFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getData1(boolean isShowDiaLog,int page) {
        if (isShowDiaLog){
            mView.setLoadingIndicator(true);
        }

        // The fragment's view is read when the request is made and handed to DefaultCallback.
        mModel.get_notification_list(rxFragment.bindToLifecycle(), 2, page, new DefaultCallback<Result<PageList<NotificationHaonan>>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<PageList<NotificationHaonan>> data) {
                // The callback captures page from this call: 1 goes to setData1, and 2 or more
                // goes to addData1.
                if (page == 1){
                    mView.setData1(data.getData().getList());
                }else {
                    mView.addData1(data.getData().getList());
                }
                return super.onResultOk(code, data);
            }

            @Override
            public void onFinish() {
                // Clears the indicator whether or not this call turned it on.
                mView.setLoadingIndicator(false);
            }

            @Override
            public boolean onCallException(Throwable e, Result.Error error) {
                mView.showError();
                return super.onCallException(e, error);
            }
        });
    }
}
