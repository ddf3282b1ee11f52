/*
 * Fetches one page of topics from CommonRepository for a key and routes the outcome to the view:
 * page 1 replaces the list, later pages append, and a failed call goes to onError. The request is
 * bound to the fragment's lifecycle, and the callback gets the fragment's root view.
 */
package com.belnetec.quicklove.main.discover.topic;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.PageList;
import com.belnetec.quicklove.data.bean.haonan.BottomTopicItem;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

/**
 * <p>Desc  : 好男-话题
 */
public class TopicHaonanPresenter extends BasePresenter<CommonRepository, TopicHaonanContract.View, TopicHaonanFragment> implements TopicHaonanContract.Presenter {

    public TopicHaonanPresenter(CommonRepository mModel, TopicHaonanContract.View mView, TopicHaonanFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void topic_list(boolean isShow, String key, int page) {
        if(isShow)mView.setShowLoading(true);
        //【网络请求】话题
        mModel.topic_list(rxFragment.bindToLifecycle(), key, page, new DefaultCallback<Result<PageList<BottomTopicItem>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<BottomTopicItem>> result) {
                // Uses the page captured for this call, so a reply for page 1 resets the list and
                // a reply for page 3 extends it.
                if (page == 1) {
                    mView.setData(result.getData().getList());
                } else {
                    mView.addData(result.getData().getList());
                }
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onCallException(Throwable e, Result.Error error) {
                // No message is passed; the view chooses between a load-more failure and the full
                // error state from its own page count.
                mView.onError("");
                return super.onCallException(e, error);
            }

            @Override
            public void onFinish() {
                if(isShow)mView.setShowLoading(false);
            }
        });
    }
}
