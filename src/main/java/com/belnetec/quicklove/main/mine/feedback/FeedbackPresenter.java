/*
 * Checks feedback text from the screen and, if it is acceptable, sends it with four extra fields
 * through the repository. A loading indicator shows until the request's callback finishes.
 */
package com.belnetec.quicklove.main.mine.feedback;

import com.blankj.utilcode.util.StringUtils;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

@FragmentScope
public class FeedbackPresenter extends BasePresenter<CommonRepository, FeedbackContract.View, FeedbackFragment> implements FeedbackContract.Presenter {

    /**
     * The fragment arrives twice: once as the view, and once as the lifecycle owner whose binding
     * ties the request to the screen.
     */
    public FeedbackPresenter(CommonRepository model, FeedbackContract.View view, FeedbackFragment fragment) {
        mModel = model;
        mView = view;
        rxFragment = fragment;
    }

    @Override
    public void saveFeedback(String content, String attribute_id, String type, String table_name, String table_value) {
        // Null or zero-length text, or text over 1000 chars, only shows a tip: exactly 1000 chars
        // passes and 1001 is rejected.
        if(StringUtils.isEmpty(content) || content.length() > 1000) {
            mView.showTips("请输入反馈信息，字数不超过1000。");
        }
        else {
            mView.setLoadingIndicator(true);
            //保存反馈
            mModel.feedback_save(rxFragment.bindToLifecycle(), content, attribute_id, type, table_name, table_value, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
                @Override
                public void onFinish() {
                    // Keep the base onFinish behaviour before hiding the indicator and telling the
                    // view the save has finished.
                    super.onFinish();
                    mView.setLoadingIndicator(false);
                    mView.saveFeedbackFinish();
                }
            });
        }
    }
}
