/*
 * Presenter for the topic detail screen. Each method starts a repository request tied to the
 * fragment's lifecycle and, in the success callback, pushes the result into the view. Page 1 of
 * the post list replaces what is shown, while later pages append. Follow and like turn the loading
 * indicator on before the request, and onFinish turns it off again.
 */
package com.belnetec.quicklove.main.discover.topicdetail;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.PageList;
import com.belnetec.quicklove.data.bean.haonan.BottomTopicItem;
import com.belnetec.quicklove.data.bean.haonan.PostHaonan;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class TopicDetailPresenter
    extends BasePresenter<CommonRepository, TopicDetailContract.View, TopicDetailFragment> implements TopicDetailContract.Presenter{

    /**
     * The module passes the same fragment as both mView and rxFragment, so the fragment is both
     * the view and the lifecycle owner.
     */
    public TopicDetailPresenter(CommonRepository mModel, TopicDetailContract.View mView,
        TopicDetailFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void topic_detail(String topicId) {
        // bindToLifecycle ties the request to the fragment so results stop arriving once the
        // fragment's lifecycle ends.
        mModel.topic_detail(rxFragment.bindToLifecycle(), topicId,
            new DefaultCallback<Result<BottomTopicItem>>(rxFragment.getView()) {
                @Override
                public boolean onResultOk(int code, Result<BottomTopicItem> result) {
                    mView.setTopicDetail(result.getData());
                    return super.onResultOk(code, result);
                }
            });
    }

    @Override
    public void list_by_topic(String topicId, final int page) {
        mModel.list_by_topic(rxFragment.bindToLifecycle(), topicId, page,
            new DefaultCallback<Result<PageList<PostHaonan>>>(rxFragment.getView()) {
                @Override
                public boolean onResultOk(int code, Result<PageList<PostHaonan>> result) {
                    // page is final so the callback can capture it. With page 1 the list is
                    // replaced via setData, and with page 2 or later the new posts are appended
                    // via addData.
                    if (page == 1){
                        mView.setData(result.getData().getList());
                    } else{
                        mView.addData(result.getData().getList());
                    }
                    return super.onResultOk(code, result);
                }

                @Override
                public boolean onResultOtherError(int code, Result.Error error) {
                    // Only the list request reports other errors to the view, so a failed page can
                    // update the list state. The remaining methods override no error hook.
                    mView.setError();
                    return super.onResultOtherError(code, error);
                }
            });
    }

    @Override
    public void followUser(String id) {
        mView.setLoadingIndicator(true);
        mModel.followUser(rxFragment.bindToLifecycle(), id, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                // The captured id tells the view which user was followed, since the result body
                // carries nothing used here.
                mView.followUserOk(id);
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void likePost(String id) {
        mView.setLoadingIndicator(true);
        mModel.likePost(rxFragment.bindToLifecycle(), id, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                mView.likePostOk(id);
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }
}
