/*
 * Dagger module that stores one SubHaoNan2Fragment from its constructor. It offers that fragment
 * as itself, as SubHaoNan2Contract.View, and as part of a new SubHaoNan2Presenter built with the
 * CommonRepository that AppComponent supplies through SubHaoNan2Component.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan2Contract;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan2Fragment;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan2Presenter;

import dagger.Provides;

@dagger.Module
public class SubHaoNan2Module {
    /**
     * Assigned only in the constructor. Every provides method depends on it.
     */
    private SubHaoNan2Fragment rxFragment;

    public SubHaoNan2Module(SubHaoNan2Fragment fragment) {
        this.rxFragment = fragment;
    }

    @FragmentScope
    @Provides
    public SubHaoNan2Fragment provideHaoNan2Fragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubHaoNan2Presenter provideHaoNan2Presenter(CommonRepository iModel) {
        // The stored fragment is passed as both the second and the third argument.
        return new SubHaoNan2Presenter(iModel, this.rxFragment, this.rxFragment);
    }

    @FragmentScope
    @Provides
    public SubHaoNan2Contract.View provideView(SubHaoNan2Fragment fragment) {
        return fragment;
    }
}
