/*
 * Provides fragment-scoped bindings built from the SubRelationFragment passed in. It hands back
 * that fragment, the same fragment as SubRelationContract.View, and a SubRelationPresenter created
 * with a CommonRepository that the component resolves.
 */
package com.belnetec.quicklove.main.mine.relation.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.mine.relation.SubRelationContract;
import com.belnetec.quicklove.main.mine.relation.SubRelationFragment;
import com.belnetec.quicklove.main.mine.relation.SubRelationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SubRelationModule {

    private SubRelationFragment rxFragment;

    public SubRelationModule(SubRelationFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SubRelationFragment provideHaoNan2Fragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubRelationPresenter provideHaoNan2Presenter(CommonRepository repository) {
        // The fragment captured in the constructor is used for both trailing arguments, binding
        // the presenter to that one fragment.
        return new SubRelationPresenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public SubRelationContract.View provideView(SubRelationFragment fragment) {
        return fragment;
    }
}
