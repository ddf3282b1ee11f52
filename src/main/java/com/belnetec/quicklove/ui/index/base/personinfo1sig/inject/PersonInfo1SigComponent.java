/*
 * Declares the fragment-scoped graph that takes presenter bindings from PersonInfo1SigModule and
 * the repository from AppComponent, and injects PersonInfo1SigFragment.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1sig.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.personinfo1sig.PersonInfo1SigFragment;

import dagger.Component;

@FragmentScope
@Component(modules = PersonInfo1SigModule.class, dependencies = AppComponent.class)
public interface PersonInfo1SigComponent {
    void inject(PersonInfo1SigFragment fragment);
}
