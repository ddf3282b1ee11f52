/*
 * Sends a report through CommonRepository.user_report and reports the outcome through the View
 * interface. The call is bound to the fragment's lifecycle through bindToLifecycle. The loading
 * indicator is shown just before the request and hidden in onFinish.
 */
package com.belnetec.quicklove.ui.index.base.userreport;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

@FragmentScope
public class UserReportPresenter extends BasePresenter<CommonRepository, UserReportContract.View, UserReportFragment>
        implements UserReportContract.Presenter {

    /**
     * Sets the three fields inherited from BasePresenter: the repository, the view callbacks and
     * the fragment whose lifecycle and view the requests use.
     */
    public UserReportPresenter(CommonRepository model, UserReportContract.View view, UserReportFragment rxFragment) {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = rxFragment;
    }

    @Override
    public void userReport(String user_id, String reason, String picture_list) {
        // Checks the full reason: reason label plus space plus text. Longer input is rejected
        // before any loading indicator is shown.
        if (reason.length() > 1000) {
            mView.showTips("详细描述信息，字数不超过1000。");
            return;
        }
        mView.setLoadingIndicator(true);
        // The repository call receives the lifecycle binding together with the id, reason and
        // picture list. DefaultCallback is given the fragment's root view.
        mModel.user_report(rxFragment.bindToLifecycle(), user_id, reason, picture_list, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                // userReportOk runs only once the server has accepted the report.
                mView.userReportOk();
                // The base class's return value is passed on, so its result handling is kept.
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                // The base cleanup runs before the indicator is hidden, whatever the outcome.
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }
}
