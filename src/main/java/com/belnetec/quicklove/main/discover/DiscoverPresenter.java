/*
 * Presenter for the discover screen; it only stores the repository, view and fragment in
 * BasePresenter's fields and adds no behaviour of its own.
 */
package com.belnetec.quicklove.main.discover;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;

public class DiscoverPresenter extends BasePresenter<AppHaoNanRepository, DiscoverContract.View, DiscoverFragment> implements DiscoverContract.Presenter {
    public DiscoverPresenter(AppHaoNanRepository mModel, DiscoverContract.View mView, DiscoverFragment rxFragment) {
        super.mModel = mModel;
        super.mView = mView;
        super.rxFragment = rxFragment;
    }
}
