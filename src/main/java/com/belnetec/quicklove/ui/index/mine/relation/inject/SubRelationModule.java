/*
 * Supplies a SubRelationFragment, its presenter and its view contract, all bound to the fragment
 * scope and all built from the one fragment passed in at construction.
 */
package com.belnetec.quicklove.ui.index.mine.relation.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.relation.SubRelationContract;
import com.belnetec.quicklove.ui.index.mine.relation.SubRelationFragment;
import com.belnetec.quicklove.ui.index.mine.relation.SubRelationPresenter;

import dagger.Provides;

@dagger.Module
public class SubRelationModule {
    private SubRelationFragment rxFragment;

    /**
     * No null check here; a null fragment surfaces as a NullPointerException only when a factory
     * first requests a value.
     */
    public SubRelationModule(SubRelationFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SubRelationFragment provideHaoNan2Fragment() {
        return this.rxFragment;
    }

    @FragmentScope
    @Provides
    public SubRelationPresenter provideHaoNan2Presenter(CommonRepository repository) {
        // The stored fragment is passed as both the second and the third argument, next to the
        // CommonRepository taken from the AppComponent.
        return new SubRelationPresenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public SubRelationContract.View provideView(SubRelationFragment fragment) {
        return fragment;
    }
}
