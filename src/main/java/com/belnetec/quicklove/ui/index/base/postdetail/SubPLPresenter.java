/*
 * Fetches a post's comments page by page and toggles comment likes for the comment-list view, with
 * each request tied to the fragment's lifecycle. getList sends page 1 to setData and any other
 * page to addData. getListBg fetches pages for a background search without a comment id and passes
 * them to addDataBg. Failures are left to DefaultCallback's own handling, since only the success
 * and finish hooks are overridden.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.CommentHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class SubPLPresenter extends BasePresenter<CommonRepository, SubPLContract.View, SubPLFragment> implements SubPLContract.Presenter{

    public SubPLPresenter(CommonRepository mModel, SubPLContract.View mView, SubPLFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getList(String id, int page, String cid) {
        mModel.comment_list(rxFragment.bindToLifecycle(),id,page,cid,new DefaultCallback<Result<PageList<CommentHaonan>>>(rxFragment.getView()) {

            @Override
            public boolean onResultOk(int stateCode, Result<PageList<CommentHaonan>> result) {
                // The page number decides between replacing and appending, so a caller restarts a
                // list by asking for page 1.
                if(page==1) {
                    mView.setData(result.getData().getList());
                }else{
                    mView.addData(result.getData().getList());
                }
                return super.onResultOk(stateCode, result);
            }
        });
    }

    @Override
    public void getListBg(String id, int page) {
        // Sends an empty comment id, unlike getList, and shows no loading indicator.
        mModel.comment_list(rxFragment.bindToLifecycle(),id,page,"",new DefaultCallback<Result<PageList<CommentHaonan>>>(rxFragment.getView()) {

            @Override
            public boolean onResultOk(int stateCode, Result<PageList<CommentHaonan>> result) {
                mView.addDataBg(result.getData().getList());
                return super.onResultOk(stateCode, result);
            }
        });
    }

    @Override
    public void like_comment(String cid, int position) {
        mView.setLoadingIndicator(true);
        mModel.like_comment(rxFragment.bindToLifecycle(),cid,new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int stateCode, Result<Object> result) {
                // Returns the position it was given so the view can toggle that row.
                mView.like_comment_ok(position);
                return super.onResultOk(stateCode, result);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }
}
