/*
 * Keeps the mine fragment and provides it three ways: as itself, as MineContract.View, and as view
 * and lifecycle owner of a new MinePresenter with the shared repository.
 */
package com.belnetec.quicklove.ui.index.mine.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.MineContract;
import com.belnetec.quicklove.ui.index.mine.MineFragment;
import com.belnetec.quicklove.ui.index.mine.MinePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {
    private MineFragment rxFragment;

    public MineModule(MineFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public MineFragment provideMineFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public MinePresenter provideMinePresenter(CommonRepository repository){
        // The fragment is passed twice, as view and as lifecycle fragment, so MineFragment must
        // implement MineContract.View.
        return new MinePresenter(repository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public MineContract.View provideView(MineFragment rxFragment){
        return rxFragment;
    }
}
