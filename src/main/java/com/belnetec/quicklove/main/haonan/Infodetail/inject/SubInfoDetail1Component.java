/*
 * Declares a fragment-scoped component that injects SubInfoDetail1Fragment, using
 * SubInfoDetail1Module together with the objects that AppComponent exposes.
 */
package com.belnetec.quicklove.main.haonan.Infodetail.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail1Fragment;

import dagger.Component;

@FragmentScope
@Component(modules = SubInfoDetail1Module.class, dependencies = AppComponent.class)
public interface SubInfoDetail1Component {
    void inject(SubInfoDetail1Fragment fragment);
}
