/*
 * Supplies fragment-scoped bindings for the relation screen from the RelationFragment it is built
 * with. It returns the fragment itself, returns the fragment typed as RelationContract.View, and
 * builds a RelationPresenter around a repository the component supplies.
 */
package com.belnetec.quicklove.main.mine.relation.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.main.mine.relation.RelationContract;
import com.belnetec.quicklove.main.mine.relation.RelationFragment;
import com.belnetec.quicklove.main.mine.relation.RelationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RelationModule {

    private RelationFragment rxFragment;

    public RelationModule(RelationFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public RelationFragment provideRelationFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public RelationPresenter provideRelationPresenter(AppHaoNanRepository repository) {
        // The stored fragment fills both of the last two constructor arguments, so the presenter
        // is tied to the fragment given at construction.
        return new RelationPresenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public RelationContract.View provideView(RelationFragment fragment) {
        return fragment;
    }
}
