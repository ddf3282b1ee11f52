/*
 * Runs the server actions of the chat-more screen: setting a remark name, blocking a user,
 * resolving an id for a report, and fetching a user id. Each action first sends the given chat id
 * to get_id_chat. The id inside the returned Result is then used for any follow-up request, so a
 * second request is only started from inside the first callback. Requests are bound to the
 * fragment lifecycle through bindToLifecycle. Every action except getUserId shows the view's
 * loading indicator before the first request and hides it again in onFinish.
 */
package com.belnetec.quicklove.main.message.chatmore;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.haonan.IdHaonan;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class ChatMorePresenter extends BasePresenter<CommonRepository, ChatMoreContract.View, ChatMoreFragment> implements ChatMoreContract.Presenter
{
    /**
     * Fills the fields inherited from BasePresenter. ChatMoreModule passes the same fragment as
     * both view and rxFragment.
     */
    public ChatMorePresenter(CommonRepository model, ChatMoreContract.View view, ChatMoreFragment rxFragment)
    {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = rxFragment;
    }

    @Override
    public void remarkName(String id, String remarkName)
    {
        mView.setLoadingIndicator(true);

        mModel.get_id_chat(rxFragment.bindToLifecycle(), id, new DefaultCallback<Result<IdHaonan>>(rxFragment.getView())
        {
            @Override
            public boolean onResultOk(int code, Result<IdHaonan> data)
            {
                // The follow-up call uses the id resolved by get_id_chat, not the id passed in,
                // together with the remark name captured from the method parameter.
                mModel.remark_name(rxFragment.bindToLifecycle(), data.getData().getId(), remarkName, new DefaultCallback<Result<Object>>(rxFragment.getView())
                {
                    @Override
                    public boolean onResultOk(int resultCode, Result<Object> result)
                    {
                        // The view gets the resolved id rather than the original chat id.
                        mView.remarkNameOk(data.getData().getId(),remarkName);
                        return super.onResultOk(resultCode, result);
                    }

                    @Override
                    public void onFinish()
                    {
                        super.onFinish();
                        // The inner callback and the outer callback both clear the indicator.
                        mView.setLoadingIndicator(false);
                    }
                });
                // Returns true without calling super.onResultOk, unlike the inner callback.
                return true;
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void block(final String id)
    {
        mView.setLoadingIndicator(true);

        mModel.get_id_chat(rxFragment.bindToLifecycle(), id, new DefaultCallback<Result<IdHaonan>>(rxFragment.getView())
        {
            @Override
            public boolean onResultOk(int code, Result<IdHaonan> data)
            {

                try {
                    // The local blacklist entry is keyed by the original chat id, while block_him
                    // below receives the resolved id.
                    EMClient.getInstance().contactManager().addUserToBlackList(id,true);

                } catch (HyphenateException e) {
                    // the server-side block is skipped and no success is reported
                    e.printStackTrace();
                    return true;
                }

                // Runs only after the local blacklist call succeeded.
                mModel.block_him(rxFragment.bindToLifecycle(), data.getData().getId(), new DefaultCallback<Result<Object>>(rxFragment.getView()) {
                    @Override
                    public boolean onResultOk(int code, Result<Object> data) {
                        // blockOk is reached only after get_id_chat, the local blacklist call and
                        // block_him have all succeeded.
                        mView.blockOk();
                        return super.onResultOk(code, data);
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
            public void onFinish()
            {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void userReportPullId(String id)
    {
        mView.setLoadingIndicator(true);

        mModel.get_id_chat(rxFragment.bindToLifecycle(), id, new DefaultCallback<Result<IdHaonan>>(rxFragment.getView())
        {
            @Override
            public boolean onResultOk(int code, Result<IdHaonan> data)
            {
                // No report request is sent here; only the resolved id is handed back to the view.
                mView.userRepostPullIdOk(data.getData().getId());
                return super.onResultOk(code, data);
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void getUserId(String id){

        // Never shows the loading indicator, so this lookup runs without visible progress.
        mModel.get_id_chat(rxFragment.bindToLifecycle(), id, new DefaultCallback<Result<IdHaonan>>(rxFragment.getView())
        {
            @Override
            public boolean onResultOk(int code, Result<IdHaonan> data)
            {
                mView.setUserId(data.getData().getId());
                return super.onResultOk(code, data);
            }

            @Override
            public void onFinish()
            {
                // Only delegates to super, because no indicator was shown that would need hiding.
                super.onFinish();
            }
        });

    }
}
