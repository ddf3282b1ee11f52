/*
 * Gives a fragment-scoped SubInfoDetail1Fragment, a SubInfoDetail1Presenter and a contract view.
 * All three are derived from the single fragment passed to the constructor.
 */
package com.belnetec.quicklove.main.haonan.Infodetail.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail1Contract;
import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail1Fragment;
import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail1Presenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SubInfoDetail1Module {
    /**
     * Assigned only in the constructor. Every provider here reads it, so one module instance
     * serves one fragment.
     */
    private SubInfoDetail1Fragment rxFragment;

    public SubInfoDetail1Module(SubInfoDetail1Fragment fragment) {
        rxFragment = fragment;
    }

    @FragmentScope
    @Provides
    public SubInfoDetail1Fragment provideInfoDetail1Fragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubInfoDetail1Presenter provideInfoDetail1Presenter(CommonRepository repository) {
        // The same fragment is passed for two constructor parameters, and the repository is the
        // one resolved from the AppComponent.
        return new SubInfoDetail1Presenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public SubInfoDetail1Contract.View provideView(SubInfoDetail1Fragment singleFragment) {
        return singleFragment;
    }
}
