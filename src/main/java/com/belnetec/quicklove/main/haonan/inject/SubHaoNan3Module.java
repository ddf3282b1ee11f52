/*
 * Binds one SubHaoNan3Fragment, given at construction, in three roles: as the fragment, as the
 * SubHaoNan3Contract.View, and as two constructor arguments of the SubHaoNan3Presenter it builds
 * from a CommonRepository. The module must be built with the fragment before the component that
 * uses it.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.haonan.SubHaoNan3Contract;
import com.belnetec.quicklove.main.haonan.SubHaoNan3Fragment;
import com.belnetec.quicklove.main.haonan.SubHaoNan3Presenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SubHaoNan3Module {
    /**
     * Returned unchanged by provideHaoNan3Fragment; if it is null, the fragment factory's
     * checkNotNull throws.
     */
    private SubHaoNan3Fragment rxFragment;

    public SubHaoNan3Module(SubHaoNan3Fragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SubHaoNan3Fragment provideHaoNan3Fragment() {
        return this.rxFragment;
    }

    @FragmentScope
    @Provides
    public SubHaoNan3Presenter provideHaoNan3Presenter(CommonRepository model) {
        return new SubHaoNan3Presenter(model,rxFragment,rxFragment);
    }

    /**
     * Returns its argument as-is; this compiles only because SubHaoNan3Fragment is a
     * SubHaoNan3Contract.View.
     */
    @FragmentScope
    @Provides
    public SubHaoNan3Contract.View provideView(SubHaoNan3Fragment subChaixianFragment) {
        return subChaixianFragment;
    }
}
