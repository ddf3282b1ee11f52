/*
 * Resolves a chat im_id to a user id through get_id_chat, then either hands that id to the view or
 * uses it for a follow-up server call to rename or block the user. Every request is bound to the
 * fragment's lifecycle and reports through a DefaultCallback built on the fragment's view.
 * remarkName, block and userReportPullId show the loading indicator first and clear it in each
 * callback's onFinish, while getUserId never touches the indicator. The only shared state is
 * mModel, mView and rxFragment, all set once in the constructor.
 */
package com.belnetec.quicklove.ui.index.message.chatmore;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.belnetec.quicklove.app.domain.b.IdHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class ChatMorePresenter extends BasePresenter<CommonRepository, ChatMoreContract.View, ChatMoreFragment> implements ChatMoreContract.Presenter{

    /**
     * The three fields are inherited from BasePresenter. The fragment is kept apart from the view
     * because the calls below use it for bindToLifecycle and for the root view passed to each
     * callback.
     */
    public ChatMorePresenter(CommonRepository mModel, ChatMoreContract.View mView, ChatMoreFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void remarkName(String im_id, final String name) {
        mView.setLoadingIndicator(true);
        mModel.get_id_chat(rxFragment.bindToLifecycle(), im_id, new DefaultCallback<Result<IdHaonan>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, final Result<IdHaonan> result) {
                // Runs inside the lookup's onResultOk, so the rename is sent with the resolved id
                // rather than im_id. name is final so this nested callback can read it.
                mModel.remark_name(rxFragment.bindToLifecycle(), result.getData().getId(), name, new DefaultCallback<Result<Object>>(rxFragment.getView()){
                    @Override
                    public boolean onResultOk(int resultCode, Result<Object> remarkResult) {
                        // The view is given the looked-up id, not im_id, together with the new
                        // name.
                        mView.remarkNameOk(result.getData().getId(), name);
                        return super.onResultOk(resultCode, remarkResult);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.setLoadingIndicator(false);
                    }
                });
                // Returns true instead of delegating to super.onResultOk, unlike the nested
                // callback and the single-step methods below.
                return true;
            }
            @Override
            public void onFinish() {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void block(final String im_id) {
        mView.setLoadingIndicator(true);
        mModel.get_id_chat(rxFragment.bindToLifecycle(), im_id, new DefaultCallback<Result<IdHaonan>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, final Result<IdHaonan> result) {
                try {
                    // The local blacklist entry is keyed by the chat im_id, while block_him below
                    // receives the looked-up id. On a HyphenateException the server request is
                    // not sent and the view is not told the block succeeded.
                    EMClient.getInstance().contactManager().addUserToBlackList(im_id, true);
                } catch (HyphenateException e) {
                    return true;
                }
                // Inside this nested callback the parameter named result shadows the outer lookup
                // result. Within it, result means the block response, not the lookup.
                mModel.block_him(rxFragment.bindToLifecycle(), result.getData().getId(), new DefaultCallback<Result<Object>>(rxFragment.getView()){
                    @Override
                    public boolean onResultOk(int resultCode, Result<Object> result) {
                        mView.blockOk();
                        return super.onResultOk(resultCode, result);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.setLoadingIndicator(false);
                    }
                });
                return true;
            }
            @Override
            public void onFinish() {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void userReportPullId(String im_id) {
        mView.setLoadingIndicator(true);
        mModel.get_id_chat(rxFragment.bindToLifecycle(), im_id, new DefaultCallback<Result<IdHaonan>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<IdHaonan> result) {
                // One-step flow: the resolved id goes straight to the view and no second request
                // is made.
                mView.userRepostPullIdOk(result.getData().getId());
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void getUserId(String im_id) {
        // There is no setLoadingIndicator call before or after, so this lookup runs without the
        // indicator. Its onFinish only delegates to super.
        mModel.get_id_chat(rxFragment.bindToLifecycle(), im_id, new DefaultCallback<Result<IdHaonan>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<IdHaonan> result) {
                mView.setUserId(result.getData().getId());
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
