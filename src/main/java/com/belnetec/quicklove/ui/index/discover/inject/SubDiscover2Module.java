/*
 * Holds one SubDiscover2Fragment and exposes it to a fragment-scoped graph three ways: as itself,
 * as the contract view, and inside a new presenter built with the injected repository.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.discover.SubDiscover2Contract;
import com.belnetec.quicklove.ui.index.discover.SubDiscover2Fragment;
import com.belnetec.quicklove.ui.index.discover.SubDiscover2Presenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SubDiscover2Module {

    /**
     * Set once by the constructor; every provide method reads it.
     */
    private SubDiscover2Fragment rxFragment;

    public SubDiscover2Module(SubDiscover2Fragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SubDiscover2Fragment provideHaoNan2Fragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubDiscover2Presenter provideHaoNan2Presenter(CommonRepository model) {
        // The stored fragment fills both the view argument and the fragment argument, so the
        // presenter talks to this exact instance.
        return new SubDiscover2Presenter(model, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public SubDiscover2Contract.View provideView(SubDiscover2Fragment fragment) { return fragment; }
}
