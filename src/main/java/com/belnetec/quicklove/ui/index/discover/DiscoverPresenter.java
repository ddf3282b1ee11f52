/*
 * Presenter for the discover host screen; it only stores the repository, view and fragment in the
 * base-class fields and defines no operations.
 */
package com.belnetec.quicklove.ui.index.discover;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;

public class DiscoverPresenter extends BasePresenter<AppHaoNanRepository, DiscoverContract.View, DiscoverFragment> implements DiscoverContract.Presenter{

    public DiscoverPresenter(AppHaoNanRepository jbRepository, DiscoverContract.View jbView, DiscoverFragment jbFragment) {
        mModel = jbRepository;
        mView = jbView;
        // The fragment is kept as rxFragment so that later requests can bind to its lifecycle.
        rxFragment = jbFragment;
    }
}
