/*
 * Dagger component that injects a SubHaoNan2Fragment, using SubHaoNan2Module plus what
 * AppComponent exposes, such as the CommonRepository the module requires.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan2Fragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SubHaoNan2Module.class)
public interface SubHaoNan2Component {
    void inject(SubHaoNan2Fragment fragment);
}
