/*
 * Declares a fragment-scoped component that injects SubInfoDetail2Fragment, resolving bindings
 * from SubInfoDetail2Module and from what AppComponent exposes.
 */
package com.belnetec.quicklove.main.haonan.Infodetail.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail2Fragment;

import dagger.Component;

@FragmentScope
@Component(modules = SubInfoDetail2Module.class, dependencies = AppComponent.class)
public interface SubInfoDetail2Component {
    void inject(SubInfoDetail2Fragment fragment);
}
