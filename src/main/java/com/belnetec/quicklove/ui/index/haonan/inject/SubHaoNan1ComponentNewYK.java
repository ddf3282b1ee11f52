/*
 * Declares a fragment-scoped component that joins SubHaoNan1ModuleNewYK with the AppComponent
 * dependency, so inject can fill a SubHaoNan1FragmentNewYK's fields from both sources.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1FragmentNewYK;

import dagger.Component;

@FragmentScope
@Component(modules = SubHaoNan1ModuleNewYK.class,dependencies = AppComponent.class)
public interface SubHaoNan1ComponentNewYK {
    void inject(SubHaoNan1FragmentNewYK SubHaoNan1FragmentNew);
}
