/*
 * Supplies the SubInfoDetail2 fragment-scope bindings from the one fragment given at construction.
 * It provides that fragment, the same fragment as the contract's view, and a presenter made from
 * the repository and that fragment.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail2Contract;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail2Fragment;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail2Presenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SubInfoDetail2Module {

    private SubInfoDetail2Fragment rxFragment;

    public SubInfoDetail2Module(SubInfoDetail2Fragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SubInfoDetail2Fragment provideInfoDetail1Fragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubInfoDetail2Presenter provideInfoDetail1Presenter(CommonRepository repository) {
        // The stored field fills both trailing constructor arguments directly, so the presenter is
        // bound to the fragment this module was built with.
        return new SubInfoDetail2Presenter(repository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public SubInfoDetail2Contract.View provideView(SubInfoDetail2Fragment fragment){
        return fragment;
    }
}
