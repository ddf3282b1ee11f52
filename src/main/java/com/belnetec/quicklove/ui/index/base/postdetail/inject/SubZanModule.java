/*
 * Binds one SubZanFragment instance into the graph three ways: as itself, as SubZanContract.View,
 * and as both collaborators of a SubZanPresenter built from the injected CommonRepository.
 * @FragmentScope keeps each binding to a single instance per component.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZanContract;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZanFragment;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZanPresenter;

import dagger.Provides;

@dagger.Module
public class SubZanModule {

    private SubZanFragment rxFragment;

    public SubZanModule(SubZanFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SubZanFragment provideInfoDetail1Fragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubZanPresenter provideInfoDetail1Presenter(CommonRepository repository) {
        // The same fragment fills both the second and third constructor arguments.
        return new SubZanPresenter(repository,rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public SubZanContract.View provideView(SubZanFragment rxFragment) {
        return rxFragment;
    }
}
