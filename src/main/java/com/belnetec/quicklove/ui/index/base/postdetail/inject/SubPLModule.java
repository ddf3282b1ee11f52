/*
 * Stores the SubPLFragment passed to its constructor and provides it as the fragment, as
 * SubPLContract.View, and as input to a new SubPLPresenter together with the repository.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.postdetail.SubPLContract;
import com.belnetec.quicklove.ui.index.base.postdetail.SubPLFragment;
import com.belnetec.quicklove.ui.index.base.postdetail.SubPLPresenter;

import dagger.Provides;

@dagger.Module
public class SubPLModule {

    /**
     * A null fragment is kept without a check. The matching factory rejects it later.
     */
    private SubPLFragment rxFragment;

    public SubPLModule(SubPLFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SubPLFragment provideInfoDetail1Fragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubPLPresenter provideInfoDetail1Presenter(CommonRepository iModel) {
        // The fragment fills both of the last two arguments. Each call builds a new presenter, so
        // single-instance use relies on DoubleCheck in the component.
        return new SubPLPresenter(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public SubPLContract.View provideView(SubPLFragment fragment) {
        return fragment;
    }
}
