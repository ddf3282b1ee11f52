/*
 * Supplies the SubInfoDetail1 fragment-scope bindings from the one fragment given at construction.
 * It provides that fragment, the same fragment as the contract's view, and a presenter made from
 * the repository and that fragment.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail1Contract;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail1Fragment;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail1Presenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SubInfoDetail1Module {

    private SubInfoDetail1Fragment rxFragment;

    public SubInfoDetail1Module(SubInfoDetail1Fragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SubInfoDetail1Fragment provideInfoDetail1Fragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubInfoDetail1Presenter provideInfoDetail1Presenter(CommonRepository repository) {
        // The stored field fills both trailing constructor arguments directly, so the presenter is
        // bound to the fragment this module was built with.
        return new SubInfoDetail1Presenter(repository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public SubInfoDetail1Contract.View provideView(SubInfoDetail1Fragment fragment){
        return fragment;
    }
}
