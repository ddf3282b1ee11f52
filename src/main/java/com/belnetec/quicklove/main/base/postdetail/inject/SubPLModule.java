/*
 * Supplies the SubPL bindings from the single fragment passed to its constructor: that fragment,
 * the fragment as its SubPLContract.View, and a SubPLPresenter built from a repository plus the
 * fragment. Every binding refers back to that one stored fragment.
 */
package com.belnetec.quicklove.main.base.postdetail.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.postdetail.SubPLContract;
import com.belnetec.quicklove.main.base.postdetail.SubPLFragment;
import com.belnetec.quicklove.main.base.postdetail.SubPLPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * SubPL Module，用来在V层与P层传递实体类，以及提供初始化M层
 */
@Module
public class SubPLModule {

    private SubPLFragment rxFragment;

    public SubPLModule(SubPLFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SubPLFragment provideInfoDetail1Fragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubPLPresenter provideInfoDetail1Presenter(CommonRepository iModel){
        // The stored fragment fills both fragment arguments; every call builds a new presenter, so
        // reuse depends on the caller's caching.
        return new SubPLPresenter(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public SubPLContract.View provideView(SubPLFragment fragment){
        // Hands back the fragment it receives, typed as the view contract.
        return fragment;
    }
}
