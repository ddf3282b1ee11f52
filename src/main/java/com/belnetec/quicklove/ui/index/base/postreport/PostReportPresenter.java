package com.belnetec.quicklove.ui.index.base.postreport;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

/**
 * Sends a report through the repository and drives the loading indicator on the view.
 */
@FragmentScope
public class PostReportPresenter extends BasePresenter<CommonRepository, PostReportContract.View, PostReportFragment>
        implements PostReportContract.Presenter {
    public PostReportPresenter(CommonRepository model, PostReportContract.View view, PostReportFragment fragment) {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = fragment;
    }

    @Override
    public void postReport(String post_id, String cid, String reason, String picture_list) {
        // The limit is inclusive: 1000 characters pass, while 1001 are refused with a tip and
        // nothing is sent. length() counts UTF-16 units, and reason must not be null.
        if (reason.length() > 1000) {
            mView.showTips("详细描述信息，字数不超过1000。");
            return;
        }
        mView.setLoadingIndicator(true);
        // bindToLifecycle ties the request to the fragment's lifecycle. onFinish clears the
        // indicator that was set above; postReportOk runs only once the server has accepted the
        // report.
        mModel.report(rxFragment.bindToLifecycle(), post_id, cid, reason, picture_list, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                mView.postReportOk();
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }
}
