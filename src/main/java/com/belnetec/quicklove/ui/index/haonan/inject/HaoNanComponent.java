/*
 * Declares a fragment-scoped component that combines HaoNanModule's bindings with those exported
 * by AppComponent, so inject can fill a HaoNanFragment's fields.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.haonan.HaoNanFragment;

import dagger.Component;

@FragmentScope
@Component(modules = HaoNanModule.class, dependencies = AppComponent.class)
public interface HaoNanComponent {
    void inject(HaoNanFragment haoNanFragment);
}
