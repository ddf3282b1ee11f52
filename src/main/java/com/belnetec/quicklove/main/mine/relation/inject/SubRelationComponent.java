/*
 * Declares a fragment-scoped component that uses AppComponent and SubRelationModule to inject a
 * SubRelationFragment.
 */
package com.belnetec.quicklove.main.mine.relation.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.mine.relation.SubRelationFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = SubRelationModule.class )
public interface SubRelationComponent {

    void inject(SubRelationFragment fragment);
}
