/*
 * Defines the injector for SubHaoNan3Fragment from SubHaoNan3Module and AppComponent, which must
 * supply the CommonRepository that the module requires.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.haonan.SubHaoNan3Fragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = {SubHaoNan3Module.class})
public interface SubHaoNan3Component {
    void inject(SubHaoNan3Fragment subChaiXianFragment);
}
