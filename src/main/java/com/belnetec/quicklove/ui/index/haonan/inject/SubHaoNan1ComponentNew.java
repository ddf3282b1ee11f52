/*
 * Declares a fragment-scoped component that joins SubHaoNan1ModuleNew with the AppComponent
 * dependency, so inject can fill a SubHaoNan1FragmentNew's fields from both sources.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1FragmentNew;

import dagger.Component;

@FragmentScope
@Component(modules = SubHaoNan1ModuleNew.class, dependencies = AppComponent.class)
public interface SubHaoNan1ComponentNew {
    void inject(SubHaoNan1FragmentNew SubHaoNan1FragmentNew);
}
