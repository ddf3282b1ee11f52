/*
 * Declares the fragment-scoped Dagger component that injects PersonInfo2Fragment, using
 * PersonInfo2Module and objects exported by AppComponent.
 */
package com.belnetec.quicklove.ui.index.base.personinfo2.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Fragment;

import dagger.Component;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = PersonInfo2Module.class
)
public interface PersonInfo2Component {
    void inject(PersonInfo2Fragment fragment);
}
