/*
 * Declares a fragment-scoped component that draws on AppComponent and RelationModule to inject a
 * RelationFragment.
 */
package com.belnetec.quicklove.main.mine.relation.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.mine.relation.RelationFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = RelationModule.class )
public interface RelationComponent {

    void inject(RelationFragment fragment);
}
