/*
 * Supplies a RelationFragment, its presenter and its view contract from the single fragment passed
 * in at construction, each bound to the fragment scope.
 */
package com.belnetec.quicklove.ui.index.mine.relation.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.ui.index.mine.relation.RelationContract;
import com.belnetec.quicklove.ui.index.mine.relation.RelationFragment;
import com.belnetec.quicklove.ui.index.mine.relation.RelationPresenter;

import dagger.Provides;

@dagger.Module
public class RelationModule {
    private RelationFragment rxFragment;

    /**
     * Nothing is checked here; the factories reject a null fragment only when a value is first
     * requested from them.
     */
    public RelationModule(RelationFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public RelationFragment provideRelationFragment() {
        return this.rxFragment;
    }

    @FragmentScope
    @Provides
    public RelationPresenter provideRelationPresenter(AppHaoNanRepository repository) {
        // The stored fragment fills both the second and the third constructor argument; the
        // repository comes from the component's AppComponent.
        return new RelationPresenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public RelationContract.View provideView(RelationFragment fragment) {
        return fragment;
    }
}
