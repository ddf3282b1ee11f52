/*
 * Supplies, under fragment scope, three things: the InfoDetailFragment the module was built with,
 * a presenter built for it from a CommonRepository, and that same fragment typed as the contract
 * view.
 */
package com.belnetec.quicklove.main.haonan.Infodetail.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailContract;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailFragment;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class InfoDetailModule {
    /**
     * Set once in the constructor and used by every provider below, which ties this module to a
     * single fragment instance.
     */
    private InfoDetailFragment rxFragment;

    public InfoDetailModule(InfoDetailFragment fragment) {
        rxFragment = fragment;
    }

    @FragmentScope
    @Provides
    public InfoDetailFragment provideInfoDetailFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public InfoDetailPresenter provideInfoDetailPresenter(CommonRepository repository) {
        // The stored fragment fills two constructor parameters, and the repository comes from the
        // component's AppComponent dependency.
        return new InfoDetailPresenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public InfoDetailContract.View provideView(InfoDetailFragment singleFragment) {
        return singleFragment;
    }
}
