/*
 * Supplies the block screen's bindings from one BlockFragment held since construction: the
 * fragment itself, that same fragment as the contract view, and a presenter built on the shared
 * CommonRepository.
 */
package com.belnetec.quicklove.ui.index.mine.block.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.block.BlockContract;
import com.belnetec.quicklove.ui.index.mine.block.BlockFragment;
import com.belnetec.quicklove.ui.index.mine.block.BlockPresenter;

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
    public BlockPresenter provideBlockPresenter(CommonRepository commonRepository) {
        // Passes the held fragment as both the second and the third constructor argument, so the
        // presenter's collaborators are the instance this module was built with.
        return new BlockPresenter(commonRepository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public BlockContract.View provideView(BlockFragment blockFragment){
        return blockFragment;
    }
}
