/*
 * Dagger module that holds one BlockFragment and hands it out both as itself and as
 * BlockContract.View, and builds a BlockPresenter from a CommonRepository together with that same
 * fragment.
 */
package com.belnetec.quicklove.main.mine.block.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.mine.block.BlockContract;
import com.belnetec.quicklove.main.mine.block.BlockFragment;
import com.belnetec.quicklove.main.mine.block.BlockPresenter;

import dagger.Provides;

@dagger.Module
public class BlockModule {

    private BlockFragment rxFragment;

    public BlockModule(BlockFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public BlockFragment provideBlockFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public BlockPresenter provideBlockPresenter(CommonRepository repository) {
        // The one fragment fills two presenter constructor parameters, and each call creates a new
        // presenter.
        return new BlockPresenter(repository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public BlockContract.View provideView(BlockFragment fragment) {
        return fragment;
    }
}
