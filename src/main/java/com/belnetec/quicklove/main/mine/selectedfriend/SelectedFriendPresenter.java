/*
 * Loads the friend list page by page from CommonRepository and pushes each page into the view.
 * Each request is tied to the fragment through bindToLifecycle, and the callback is given the
 * fragment's root view. Page 1 replaces the list, any higher page is appended, and a call
 * exception switches the view to its error state.
 */
package com.belnetec.quicklove.main.mine.selectedfriend;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.PageList;
import com.belnetec.quicklove.data.bean.haonan.RelationHaonan;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class SelectedFriendPresenter extends BasePresenter<CommonRepository, SelectedFriendContract.View, SelectedFriendFragment> implements SelectedFriendContract.Presenter {
    /**
     * @param mModel   Model层用以获取数据
     * @param mView    View层用来刷新页面
     * @param rxFragment 与View层相对应的Fragment或者Activity
     */
    public SelectedFriendPresenter(CommonRepository mModel, SelectedFriendContract.View mView, SelectedFriendFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getData2(boolean isRefresh, int page) {
        // Only refreshes turn on the loading indicator; onFinish turns it off after every request
        // either way.
        if(isRefresh){
            mView.setLoadingIndicator(true);
        }
        mModel.friend_list(rxFragment.bindToLifecycle(), page, "", new DefaultCallback<Result<PageList<RelationHaonan>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int status, Result<PageList<RelationHaonan>> data) {
                // The page argument, not isRefresh, decides replace versus append. A refresh and
                // the initial load both pass 1 and end in setData2, while load-more with page 3
                // ends in addData2.
                if(page == 1){
                    mView.setData2(data.getData().getList());
                }else {
                    mView.addData2(data.getData().getList());
                }
                return super.onResultOk(status, data);
            }

            @Override
            public boolean onCallException(Throwable e, Result.Error error) {
                mView.showError();
                return super.onCallException(e, error);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }
}
