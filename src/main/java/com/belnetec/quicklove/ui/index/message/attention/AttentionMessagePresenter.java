/*
 * Runs the follow-notification screen's server calls through CommonRepository and reports results
 * to the view. getData1 requests type-3 notifications by page, replacing the list for page 1 and
 * appending for later pages. followUser sends a follow request and, on success, lets the view
 * reload. Both requests are bound to the fragment's lifecycle and hide the loading indicator when
 * they finish.
 */
package com.belnetec.quicklove.ui.index.message.attention;

import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.NotificationHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class AttentionMessagePresenter extends BasePresenter<CommonRepository, AttentionMessageContract.View, AttentionMessageFragment> implements AttentionMessageContract.Presenter {

    public AttentionMessagePresenter(CommonRepository model, AttentionMessageContract.View view, AttentionMessageFragment fragment) {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = fragment;
    }

    @Override
    public void followUser(String userId,int position) {
        // The indicator is shown unconditionally here, and onFinish hides it again.
        mView.setLoadingIndicator(true);
        mModel.followUser(rxFragment.bindToLifecycle(),userId,new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                mView.followUserOk(position);
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void getData1(boolean hasLoadingIndicator,int page) {
        if (hasLoadingIndicator){
            mView.setLoadingIndicator(true);
        }
        mModel.get_notification_list(rxFragment.bindToLifecycle(),3, page,new DefaultCallback<Result<PageList<NotificationHaonan>>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<PageList<NotificationHaonan>> result) {
                // Page 1 replaces the adapter's data, and any later page is appended through
                // addData1, which also decides whether paging ends.
                if (page ==1){
                    mView.setData1(result.getData().getList());
                }else {
                    mView.addData1(result.getData().getList());
                }
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onCallException(Throwable e, Result.Error error) {
                // Errors switch the page to its error state before the default handling runs.
                mView.showError();
                return super.onCallException(e, error);
            }

            @Override
            public void onFinish() {
                // The indicator is hidden on finish even when hasLoadingIndicator was false and it
                // was never shown.
                mView.setLoadingIndicator(false);
            }
        });
    }
}
