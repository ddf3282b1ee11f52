/*
 * Stores the repository, view and fragment given to the constructor in the base presenter's fields
 * and adds no logic; the fragment searches chat history itself.
 */
package com.belnetec.quicklove.main.message.searchMsg;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

/**
 * 描    述： 消息搜索
 */
public class SearchMsgPresenter extends BasePresenter<CommonRepository, SearchMsgContract.View, SearchMsgFragment>
        implements SearchMsgContract.Presenter {

    public SearchMsgPresenter(CommonRepository mModel, SearchMsgContract.View mView, SearchMsgFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }
}
