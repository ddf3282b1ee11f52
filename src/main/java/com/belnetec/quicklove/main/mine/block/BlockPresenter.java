/*
 * Sends the block list's two requests through the repository and reports the outcomes to the view.
 * block_list routes page 1 into setData and later pages into addData, and routes both kinds of
 * failure into loadError; un_block removes the user on the server and then from the IM client's
 * local blacklist. Each request's onFinish hides the loading indicator.
 */
package com.belnetec.quicklove.main.mine.block;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.PageList;
import com.belnetec.quicklove.data.bean.haonan.BlockHaonan;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class BlockPresenter extends BasePresenter<CommonRepository, BlockContract.View, BlockFragment> implements BlockContract.Presenter {

    public BlockPresenter(CommonRepository mModel, BlockContract.View mView, BlockFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void block_list(boolean showLoading, int page) {
        // The indicator is shown only when asked for, but onFinish asks to hide it in every case.
        if (showLoading)
            mView.setLoadingIndicator(true);
        mModel.block_list(rxFragment.bindToLifecycle(), page, new DefaultCallback<Result<PageList<BlockHaonan>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<BlockHaonan>> result) {
                // The page argument captured by this callback, not the fragment's current page,
                // decides between replacing and appending.
                if (page == 1)
                    mView.setData(result.getData().getList());
                else
                    mView.addData(result.getData().getList());
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onCallException(Throwable t, Result.Error error) {
                // Network failures and non-success result codes both end in loadError, so the
                // fragment's page rollback runs for either.
                mView.loadError();
                return super.onCallException(t, error);
            }

            @Override
            public boolean onResultOtherError(int code, Result.Error error) {
                mView.loadError();
                return super.onResultOtherError(code, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void un_block(String userId, String im_id) {
        mView.setLoadingIndicator(true);
        // Only the user id goes to the server; the IM id is held by the callback for the local
        // removal.
        mModel.unblock_him(rxFragment.bindToLifecycle(), userId, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                // The local IM blacklist removal runs only after the server call succeeded.
                // The view reports the user unblocked only once the local removal has succeeded too.
                try {
                    EMClient.getInstance().contactManager().removeUserFromBlackList(im_id);
                    mView.un_blockOk();
                } catch (HyphenateException e) {
                    // A local failure is only printed: the server unblock stands, un_blockOk is
                    // not called and the list is not reloaded.
                    e.printStackTrace();
                }
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the indicator that was shown at the start of un_block.
                mView.setLoadingIndicator(false);
            }
        });
    }
}
