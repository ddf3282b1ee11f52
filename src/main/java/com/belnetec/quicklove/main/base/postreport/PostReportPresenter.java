/*
 * Checks the length of the report text, then sends the report through the repository while the
 * view shows a loading indicator. postReportOk is called on the view on a successful result, and
 * the indicator is hidden in onFinish.
 */
package com.belnetec.quicklove.main.base.postreport;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

/**
 * 注释：发起反馈
 */
@FragmentScope
public class PostReportPresenter extends BasePresenter<CommonRepository,PostReportContract.View,PostReportFragment>
        implements PostReportContract.Presenter {

    /**
     * The module passes the same fragment as both mView and rxFragment.
     */
    public PostReportPresenter(CommonRepository mModel, PostReportContract.View mView, PostReportFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void postReport(String type, String targetId, String content, String imageUrls) {
        // content must be non-null. length() counts UTF-16 units, so 1000 passes and 1001 shows
        // the tip, and an emoji counts as two.
        if(content.length()>1000){
            mView.showTips("详细描述信息，字数不超过1000。");
            return;
        }
        // The indicator is shown only after validation, so the early return above cannot leave it
        // spinning.
        mView.setLoadingIndicator(true);
        // The request is tied to the fragment lifecycle. postReportOk runs only once the server has
        // accepted the report; a failure leaves the form open with the error shown.
        mModel.report(rxFragment.bindToLifecycle(), type, targetId, content, imageUrls, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                mView.postReportOk();
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hidden after super.onFinish, in the callback that ends every request, so success
                // and failure both clear the indicator.
                mView.setLoadingIndicator(false);
            }
        });
    }
}
