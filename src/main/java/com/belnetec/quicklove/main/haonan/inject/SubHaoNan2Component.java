/*
 * Defines the injector for SubHaoNan2Fragment from SubHaoNan2Module and AppComponent, which must
 * supply the CommonRepository that the module requires.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.haonan.SubHaoNan2Fragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = {SubHaoNan2Module.class})
public interface SubHaoNan2Component {
    void inject(SubHaoNan2Fragment subChaiXianFragment);
}
