/*
 * Binds one SubHaoNan2Fragment, given at construction, in three roles: as the fragment, as the
 * SubHaoNan2Contract.View, and as two constructor arguments of the SubHaoNan2Presenter it creates
 * from a CommonRepository. The module must be built with the fragment before the component that
 * uses it.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.haonan.SubHaoNan2Contract;
import com.belnetec.quicklove.main.haonan.SubHaoNan2Fragment;
import com.belnetec.quicklove.main.haonan.SubHaoNan2Presenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SubHaoNan2Module {
    /**
     * Returned unchanged by provideHaoNan2Fragment; if it is null, the fragment factory's
     * checkNotNull throws.
     */
    private SubHaoNan2Fragment rxFragment;

    public SubHaoNan2Module(SubHaoNan2Fragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SubHaoNan2Fragment provideHaoNan2Fragment() {
        return this.rxFragment;
    }

    @FragmentScope
    @Provides
    public SubHaoNan2Presenter provideHaoNan2Presenter(CommonRepository model) {
        return new SubHaoNan2Presenter(model,rxFragment,rxFragment);
    }

    /**
     * Returns its argument as-is; this compiles only because SubHaoNan2Fragment is a
     * SubHaoNan2Contract.View.
     */
    @FragmentScope
    @Provides
    public SubHaoNan2Contract.View provideView(SubHaoNan2Fragment subChaixianFragment) {
        return subChaixianFragment;
    }
}
