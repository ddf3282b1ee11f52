/*
 * Drives the topic detail screen. Each method starts a repository request tied to the fragment's
 * lifecycle and, through a callback built on the fragment's root view, pushes results back to the
 * view. Topic paging replaces the list on page 1 and appends on later pages. Follow and like
 * requests bracket their work with a loading indicator.
 */
package com.belnetec.quicklove.ui.index.discover.topicdetail;

import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.BottomTopicItem;
import com.belnetec.quicklove.app.domain.b.PostHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class TopicDetailPresenter
        extends BasePresenter<CommonRepository,TopicDetailContract.View,TopicDetailFragment>
        implements TopicDetailContract.Presenter{

    /**
     * The module passes the same fragment as both the view and rxFragment.
     */
    public TopicDetailPresenter(CommonRepository repository, TopicDetailContract.View view, TopicDetailFragment rxFragment){
        mModel = repository;
        mView = view;
        this.rxFragment = rxFragment;
    }

    @Override
    public void topic_detail(String topicId) {
        // bindToLifecycle hands the repository a transformer that ties the request to the
        // fragment's lifecycle.
        mModel.topic_detail(rxFragment.bindToLifecycle(), topicId, new DefaultCallback<Result<BottomTopicItem>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int resultCode, Result<BottomTopicItem> result) {
                mView.setTopicDetail(result.getData());
                return super.onResultOk(resultCode, result);
            }
        });
    }

    @Override
    public void list_by_topic(String topicId, int page) {
        mModel.list_by_topic(rxFragment.bindToLifecycle(), topicId, page, new DefaultCallback<Result<PageList<PostHaonan>>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int resultCode, Result<PageList<PostHaonan>> result) {
                // Page 1 replaces the shown posts and any other page appends. For example, page 1
                // followed by page 2 shows both pages' posts in order.
                if(page == 1){
                    mView.setData(result.getData().getList());
                }else{
                    mView.addData(result.getData().getList());
                }
                return super.onResultOk(resultCode, result);
            }

            @Override
            public boolean onResultOtherError(int resultCode, Result.Error error) {
                // Only the paged list tells the view about other errors; the other requests leave
                // them to the base callback's handling.
                mView.setError();
                return super.onResultOtherError(resultCode, error);
            }
        });
    }

    @Override
    public void followUser(final String id) {
        // Shown before the request starts; onFinish hides it again.
        mView.setLoadingIndicator(true);
        mModel.followUser(rxFragment.bindToLifecycle(), id, new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int resultCode, Result<Object> result) {
                // The id captured from the call is passed back so the view knows which user was
                // followed.
                mView.followUserOk(id);
                return super.onResultOk(resultCode, result);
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
        mModel.likePost(rxFragment.bindToLifecycle(), id, new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int resultCode, Result<Object> result) {
                mView.likePostOk(id);
                return super.onResultOk(resultCode, result);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }
}
