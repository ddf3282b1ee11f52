/*
 * Declares the fragment-scoped graph for the profile screen, built from PersonInfo1Module plus
 * what AppComponent exposes; inject fills a PersonInfo1Fragment's injected fields.
 */
package com.belnetec.quicklove.main.base.personinfo1.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.base.personinfo1.PersonInfo1Fragment;

import dagger.Component;

@FragmentScope
@Component(modules = {PersonInfo1Module.class},dependencies = {AppComponent.class})
public interface PersonInfo1Component {

    void inject(PersonInfo1Fragment personInfo1Fragment);
}
