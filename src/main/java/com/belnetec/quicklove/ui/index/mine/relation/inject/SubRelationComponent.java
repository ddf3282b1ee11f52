/*
 * Declares a fragment-scoped Dagger component that takes AppComponent and SubRelationModule and
 * fills the presenter field of a SubRelationFragment.
 */
package com.belnetec.quicklove.ui.index.mine.relation.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.mine.relation.SubRelationFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = {SubRelationModule.class})
public interface SubRelationComponent {
    void inject(SubRelationFragment fragment);
}
