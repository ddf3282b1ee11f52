/*
 * Supplies the InfoDetail fragment-scope bindings from the one fragment passed in at construction.
 * It provides that fragment itself, the same fragment as the contract's view, and a presenter
 * built from the repository plus that fragment.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailContract;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailFragment;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class InfoDetailModule {

    private InfoDetailFragment rxFragment;

    public InfoDetailModule(InfoDetailFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public InfoDetailFragment provideInfoDetailFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public InfoDetailPresenter provideInfoDetailPresenter(CommonRepository repository) {
        // Uses the stored field directly for both trailing constructor arguments rather than a
        // fragment taken from the graph, so the presenter is tied to the fragment this module was
        // built with.
        return new InfoDetailPresenter(repository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public InfoDetailContract.View provideView(InfoDetailFragment fragment){
        return fragment;
    }
}
