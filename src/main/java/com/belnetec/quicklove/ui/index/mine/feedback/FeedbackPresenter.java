/*
 * Checks a feedback form and sends it through the repository, driving the view's loading indicator
 * around the request. saveFeedback rejects bad content with a tip and stops there. Otherwise it
 * shows loading and sends all five fields with the fragment's lifecycle binding. When the callback
 * finishes, it hides loading and tells the view the save is done.
 */
package com.belnetec.quicklove.ui.index.mine.feedback;

import com.blankj.utilcode.util.StringUtils;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

@FragmentScope
public class FeedbackPresenter extends BasePresenter<CommonRepository, FeedbackContract.View, FeedbackFragment>
        implements FeedbackContract.Presenter {

    /**
     * Fills the fields declared by BasePresenter; the module passes the same fragment both as the
     * view and as the lifecycle owner.
     */
    public FeedbackPresenter(CommonRepository mModel, FeedbackContract.View mView,
                          FeedbackFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }


    @Override
    public void saveFeedback(String content, String phone, String qq, String wechat,
                             String image_url) {
        // Null or zero-length content is refused, and so is content longer than 1000 by
        // String.length, so 1000 characters pass and 1001 fail. Whitespace-only text passes, and
        // phone, qq, wechat and image_url are never checked.
        if(StringUtils.isEmpty(content) || content.length()>1000){
            mView.showTips("请输入反馈信息，字数不超过1000。");
            return;
        }
        mView.setLoadingIndicator(true);
        // bindToLifecycle ties the request to the fragment's lifecycle, so the request does not
        // outlive the fragment.
        mModel.feedback_save(rxFragment.bindToLifecycle(), content, phone, qq,
                wechat,image_url, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
                    // The indicator is cleared and saveFeedbackFinish is called from onFinish,
                    // after the base handling, so both happen whenever DefaultCallback calls
                    // onFinish.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.setLoadingIndicator(false);
                        mView.saveFeedbackFinish();
                    }
                });

    }


}
