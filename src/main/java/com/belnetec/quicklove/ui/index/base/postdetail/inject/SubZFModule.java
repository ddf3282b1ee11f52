/*
 * Holds the SubZFFragment passed in and provides it as the fragment, as SubZFContract.View, and as
 * input to a new SubZFPresenter along with the repository.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZFContract;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZFFragment;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZFPresenter;

import dagger.Provides;

@dagger.Module
public class SubZFModule {

    /**
     * A null fragment is accepted here. The matching factory's null check rejects it later.
     */
    private SubZFFragment rxFragment;

    public SubZFModule(SubZFFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SubZFFragment provideInfoDetail1Fragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubZFPresenter provideInfoDetail1Presenter(CommonRepository iModel) {
        // The stored fragment is used for both of the last two arguments. A new presenter comes
        // back on each call, so sharing relies on the component's DoubleCheck.
        return new SubZFPresenter(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public SubZFContract.View provideView(SubZFFragment fragment) {
        return fragment;
    }
}
