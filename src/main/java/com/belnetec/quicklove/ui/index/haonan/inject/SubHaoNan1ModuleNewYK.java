/*
 * Dagger module that keeps one SubHaoNan1FragmentNewYK, passed in when the module is built, and
 * binds it three ways: as itself, as SubHaoNan1ContractNewYK.View, and inside a new
 * SubHaoNan1PresenterNewYK made with the CommonRepository the component supplies.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1ContractNewYK;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1FragmentNewYK;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1PresenterNewYK;

import dagger.Provides;

@dagger.Module
public class SubHaoNan1ModuleNewYK {
    /**
     * Set once by the constructor. It is the only source of the fragment for every binding below.
     */
    private SubHaoNan1FragmentNewYK rxFragment;

    public SubHaoNan1ModuleNewYK(SubHaoNan1FragmentNewYK fragment) {
        this.rxFragment = fragment;
    }

    @FragmentScope
    @Provides
    public SubHaoNan1FragmentNewYK provideHaoNan1Fragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubHaoNan1PresenterNewYK provideHaoNan1Presenter(CommonRepository iModel) {
        // The stored fragment fills both the second and the third constructor arguments.
        return new SubHaoNan1PresenterNewYK(iModel, this.rxFragment, this.rxFragment);
    }

    @FragmentScope
    @Provides
    public SubHaoNan1ContractNewYK.View provideView(SubHaoNan1FragmentNewYK fragment) {
        return fragment;
    }
}
