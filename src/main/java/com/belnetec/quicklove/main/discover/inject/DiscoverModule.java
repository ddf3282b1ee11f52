/*
 * Supplies the DiscoverFragment it was built with, both as itself and as the view, and builds a
 * DiscoverPresenter from that fragment and a repository, all under fragment scope.
 */
package com.belnetec.quicklove.main.discover.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.main.discover.DiscoverContract;
import com.belnetec.quicklove.main.discover.DiscoverFragment;
import com.belnetec.quicklove.main.discover.DiscoverPresenter;

import dagger.Provides;

@dagger.Module
public class DiscoverModule {

    /**
     * Set once in the constructor; every provider here returns or wraps this same fragment.
     */
    private DiscoverFragment rxFragment;

    public DiscoverModule(DiscoverFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public DiscoverFragment provideDiscoverFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public DiscoverPresenter provideDiscoverPresenter(AppHaoNanRepository repository) {
        // The same fragment is passed as both the second and the third argument.
        // DaggerDiscoverComponent's DoubleCheck ensures this runs once per component.
        return new DiscoverPresenter(repository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public DiscoverContract.View provideView(DiscoverFragment fragment) {
        return fragment;
    }
}
