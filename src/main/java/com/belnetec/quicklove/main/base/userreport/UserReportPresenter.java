/*
 * Sends a user report for the screen's view. It rejects text over 1000 characters with a tip;
 * otherwise it shows loading and calls the repository's user_report, bound to the fragment's
 * lifecycle. On a good result the view's userReportOk runs, and loading is turned off when the
 * request finishes.
 */
package com.belnetec.quicklove.main.base.userreport;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

@FragmentScope
public class UserReportPresenter extends BasePresenter<CommonRepository,UserReportContract.View,UserReportFragment>
        implements UserReportContract.Presenter {

    public UserReportPresenter(CommonRepository model, UserReportContract.View rootView, UserReportFragment rxFragment) {
        this.mModel = model;
        this.mView = rootView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void userReport(String user_id,String content,String img) {
        // The limit covers the whole content, category and space included: 1001 characters are
        // refused and no request is made.
        if(content.length() > 1000){
            mView.showTips("详细描述信息，字数不超过1000。");
            return;
        }
        mView.setLoadingIndicator(true);
        // bindToLifecycle ties the request to rxFragment, so it is disposed when the fragment's
        // lifecycle ends.
        mModel.user_report(rxFragment.bindToLifecycle(),user_id,content,img,new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                // The view is told of success before the base callback's own handling of the
                // result.
                mView.userReportOk();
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
