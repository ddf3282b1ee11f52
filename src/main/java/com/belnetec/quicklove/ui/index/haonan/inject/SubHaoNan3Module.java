/*
 * Dagger module holding one SubHaoNan3Fragment given at construction. It exposes that fragment as
 * itself, as SubHaoNan3Contract.View, and inside a new SubHaoNan3Presenter made with the
 * CommonRepository that SubHaoNan3Component gets from AppComponent.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan3Contract;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan3Fragment;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan3Presenter;

import dagger.Provides;

@dagger.Module
public class SubHaoNan3Module {
    /**
     * Set only by the constructor. All three provides methods rely on it.
     */
    private SubHaoNan3Fragment rxFragment;

    public SubHaoNan3Module(SubHaoNan3Fragment fragment) {
        this.rxFragment = fragment;
    }

    @FragmentScope
    @Provides
    public SubHaoNan3Fragment provideHaoNan3Fragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubHaoNan3Presenter provideHaoNan3Presenter(CommonRepository iModel) {
        // The same stored fragment fills both the second and the third presenter argument.
        return new SubHaoNan3Presenter(iModel, this.rxFragment, this.rxFragment);
    }

    @FragmentScope
    @Provides
    public SubHaoNan3Contract.View provideView(SubHaoNan3Fragment fragment) {
        return fragment;
    }
}
