/*
 * Dagger component that injects a SubHaoNan3Fragment, drawing on SubHaoNan3Module and on
 * AppComponent, which must expose the CommonRepository the module requires.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan3Fragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SubHaoNan3Module.class)
public interface SubHaoNan3Component {
    void inject(SubHaoNan3Fragment fragment);
}
