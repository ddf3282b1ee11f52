/*
 * Loads one page of topics for a search key from CommonRepository and routes the result to the
 * view. Page 1 replaces the list, other pages append, and any failure reaches onError with an
 * empty message. The request is bound to the fragment's lifecycle through bindToLifecycle, and the
 * callback is given the fragment's view.
 */
package com.belnetec.quicklove.ui.index.discover.topic;

import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.BottomTopicItem;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

/**
 * TopicHaonanFragment的P层
 */

public class TopicHaonanPresenter extends BasePresenter<CommonRepository, TopicHaonanContract.View, TopicHaonanFragment> implements TopicHaonanContract.Presenter {

    /**
     * mModel, mView and rxFragment are inherited fields, and all three must be set before
     * topic_list runs.
     */
    public TopicHaonanPresenter(CommonRepository model, TopicHaonanContract.View view, TopicHaonanFragment fragment) {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = fragment;
    }

    @Override
    public void topic_list(boolean isShow, String key, int page) {
        if (isShow)mView.setShowLoading(true);
        mModel.topic_list(rxFragment.bindToLifecycle(), key, page, new DefaultCallback<Result<PageList<BottomTopicItem>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<BottomTopicItem>> result) {
                // The page passed into this call decides replace versus append; the presenter
                // keeps no counter of its own.
                if (page == 1)
                    mView.setData(result.getData().getList());
                else
                    mView.addData(result.getData().getList());
                // Returns DefaultCallback's verdict so its own result handling still runs.
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onCallException(Throwable throwable, Result.Error error) {
                // Only an empty message reaches the view; the throwable and error details go to
                // the base handler alone.
                mView.onError("");
                return super.onCallException(throwable, error);
            }

            @Override
            public void onFinish() {
                // Loading is undone only when this call set it, though the fragment ignores false.
                if (isShow)mView.setShowLoading(false);
            }
        });
    }
}
