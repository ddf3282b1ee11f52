/*
 * Declares a fragment-scoped Dagger component that takes AppComponent and RelationModule and fills
 * the presenter field of a RelationFragment.
 */
package com.belnetec.quicklove.ui.index.mine.relation.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.mine.relation.RelationFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = {RelationModule.class})
public interface RelationComponent {
    void inject(RelationFragment fragment);
}
