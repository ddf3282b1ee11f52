/*
 * Presenter for the message search screen. It only stores the repository, the view and the
 * fragment in BasePresenter's fields and defines no behavior of its own, while the fragment runs
 * the search directly.
 */
package com.belnetec.quicklove.ui.index.message.searchMsg;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class SearchMsgPresenter extends BasePresenter<CommonRepository, SearchMsgContract.View, SearchMsgFragment> implements SearchMsgContract.Presenter {

    public SearchMsgPresenter(CommonRepository mRepository, SearchMsgContract.View mView, SearchMsgFragment rxFragment) {
        this.mModel = mRepository;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }
}
