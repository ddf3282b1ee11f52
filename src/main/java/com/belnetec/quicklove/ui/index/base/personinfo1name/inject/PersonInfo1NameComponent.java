/*
 * Declares the fragment-scoped graph for the nickname screen, built from PersonInfo1NameModule and
 * relying on AppComponent for shared objects such as the repository.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1name.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.personinfo1name.PersonInfo1NameFragment;

import dagger.Component;

@Component(modules = PersonInfo1NameModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface PersonInfo1NameComponent {

    void inject(PersonInfo1NameFragment fragment);
}
