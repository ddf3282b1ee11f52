/*
 * Supplies the SubZF bindings from the single fragment given to its constructor: the fragment
 * itself, that fragment as its SubZFContract.View, and a SubZFPresenter built from a repository
 * plus the fragment. Every binding leads back to the one stored fragment.
 */
package com.belnetec.quicklove.main.base.postdetail.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.postdetail.SubZFContract;
import com.belnetec.quicklove.main.base.postdetail.SubZFFragment;
import com.belnetec.quicklove.main.base.postdetail.SubZFPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * SubZF Module，用来在V层与P层传递实体类，以及提供初始化M层
 */
@Module
public class SubZFModule {

    private SubZFFragment rxFragment;

    public SubZFModule(SubZFFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SubZFFragment provideInfoDetail1Fragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubZFPresenter provideInfoDetail1Presenter(CommonRepository iModel){
        // Both fragment arguments receive the stored fragment; a new presenter is built on every
        // call.
        return new SubZFPresenter(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public SubZFContract.View provideView(SubZFFragment fragment){
        // Returns the given fragment unchanged, typed as the view contract.
        return fragment;
    }
}
