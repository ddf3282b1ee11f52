/*
 * Keeps the mine fragment given at construction and provides it three ways: as itself, as the view
 * contract, and as view and lifecycle source of a presenter made around the repository.
 */
package com.belnetec.quicklove.main.mine.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.mine.MineContract;
import com.belnetec.quicklove.main.mine.MineFragment;
import com.belnetec.quicklove.main.mine.MinePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {
    private MineFragment rxFragment;

    public MineModule(MineFragment fragment) {
        this.rxFragment = fragment;
    }

    @FragmentScope
    @Provides
    public MineFragment provideMineFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public MinePresenter provideMinePresenter(CommonRepository model){
        // Each call makes a new presenter; the component gets a single one only through its
        // caching wrapper.
        return new MinePresenter(model, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public MineContract.View provideView(MineFragment fragment){
        return fragment;
    }
}
