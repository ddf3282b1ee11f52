/*
 * Presenter for the blacklist screen. It loads pages of blocked users from CommonRepository and
 * passes them to the view, with setData for page 1 and addData for later pages. It also unblocks a
 * user on the server and then in the Hyphenate chat blacklist. Each request is bound to the
 * fragment's lifecycle and switches the loading indicator off when it finishes.
 */
package com.belnetec.quicklove.ui.index.mine.block;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.BlockHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class BlockPresenter extends BasePresenter<CommonRepository, BlockContract.View, BlockFragment> implements BlockContract.Presenter {

    public BlockPresenter(CommonRepository repository, BlockContract.View view, BlockFragment fragment) {
        this.mModel = repository;
        this.mView = view;
        this.rxFragment = fragment;
    }

    @Override
    public void block_list(boolean isRefresh, final int page) {
        if (isRefresh) {
            // The indicator is shown only for refreshes, but onFinish hides it for every request.
            mView.setLoadingIndicator(true);
        }
        // bindToLifecycle ties the request to the fragment's lifecycle, and the callback is given
        // the fragment's view.
        mModel.block_list(rxFragment.bindToLifecycle(), page, new DefaultCallback<Result<PageList<BlockHaonan>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<BlockHaonan>> result) {
                // Page 1 replaces the list; any other page number appends to it.
                if (page == 1) {
                    mView.setData(result.getData().getList());
                } else {
                    mView.addData(result.getData().getList());
                }
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onCallException(Throwable t, Result.Error error) {
                // Both failure paths call loadError, so the view rolls page back for pages above
                // 1.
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
                // Runs after the base finish handling, so the indicator goes off after the result
                // or error has been delivered.
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void un_block(String user_id, final String im_id) {
        // The indicator covers the whole unblock, including the chat blacklist call in onResultOk.
        mView.setLoadingIndicator(true);
        mModel.unblock_him(rxFragment.bindToLifecycle(), user_id, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                // The chat blacklist entry is removed only once the server confirms the unblock.
                try {
                    // A HyphenateException here is only printed, so the view still gets un_blockOk
                    // and the list reloads.
                    EMClient.getInstance().contactManager().removeUserFromBlackList(im_id);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                // Tells the view to reload from page 1 without the unblocked user.
                mView.un_blockOk();
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the indicator on success and on failure alike; a failed unblock calls
                // neither un_blockOk nor any error method on the view.
                mView.setLoadingIndicator(false);
            }
        });
    }
}
