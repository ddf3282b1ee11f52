/*
 * Loads system notifications page by page for the system-message view. getData1 shows a loading
 * indicator when asked, then requests one page from the repository, tied to the fragment's
 * lifecycle. Page 1 replaces the list through setData1; any other page is appended through
 * addData1. Failures call showError, and onFinish clears the indicator.
 */
package com.belnetec.quicklove.ui.index.message.system;

import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.NotificationHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class SystemMessagePresenter extends BasePresenter<CommonRepository, SystemMessageContract.View, SystemMessageFragment>
        implements SystemMessageContract.Presenter {

    public SystemMessagePresenter(CommonRepository mModel, SystemMessageContract.View mView, SystemMessageFragment rxFragment){
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getData1(boolean loading, int page) {
        if(loading) mView.setLoadingIndicator(true);

        // bindToLifecycle ties the call to the fragment so it is disposed when the fragment's
        // lifecycle ends; the callback also receives the fragment's root view.
        mModel.get_notification_list(rxFragment.bindToLifecycle(), 1, page, new DefaultCallback<Result<PageList<NotificationHaonan>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<NotificationHaonan>> result) {

                // page is the argument captured by this callback, so a reply is routed by the page
                // it was requested for; e.g. a page 2 reply still appends even if a refresh has
                // since reset the counter.
                if(page == 1)
                    mView.setData1(result.getData().getList());
                else
                    mView.addData1(result.getData().getList());

                return super.onResultOk(code, result);
            }

            @Override
            public boolean onCallException(Throwable t, Result.Error error) {
                mView.showError();
                return super.onCallException(t, error);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }


}
