/*
 * Declares a fragment-scoped component that joins HaoNanModuleYK with the AppComponent dependency,
 * so inject can fill a HaoNanFragmentYK's fields from both.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.haonan.HaoNanFragmentYK;

import dagger.Component;

@FragmentScope
@Component(modules = HaoNanModuleYK.class, dependencies = AppComponent.class)
public interface HaoNanComponentYK {
    void inject(HaoNanFragmentYK haoNanFragment);
}
