/*
 * Supplies, all under fragment scope, the SubInfoDetail2Fragment handed to the constructor, a
 * SubInfoDetail2Presenter built around it, and the same fragment typed as
 * SubInfoDetail2Contract.View.
 */
package com.belnetec.quicklove.main.haonan.Infodetail.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail2Contract;
import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail2Fragment;
import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail2Presenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SubInfoDetail2Module {
    /**
     * Set only by the constructor and shared by all three providers, so this module always refers
     * to one fragment instance.
     */
    private SubInfoDetail2Fragment rxFragment;

    public SubInfoDetail2Module(SubInfoDetail2Fragment fragment) {
        rxFragment = fragment;
    }

    @FragmentScope
    @Provides
    public SubInfoDetail2Fragment provideInfoDetail1Fragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubInfoDetail2Presenter provideInfoDetail1Presenter(CommonRepository repository) {
        // The presenter receives the repository plus the stored fragment twice. The repository is
        // supplied through the component's AppComponent dependency.
        return new SubInfoDetail2Presenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public SubInfoDetail2Contract.View provideView(SubInfoDetail2Fragment singleFragment) {
        return singleFragment;
    }
}
