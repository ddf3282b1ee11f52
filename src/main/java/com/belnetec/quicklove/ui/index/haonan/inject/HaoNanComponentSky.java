/*
 * Declares a fragment-scoped component that joins HaoNanModuleSky with the AppComponent
 * dependency; calling inject fills a HaoNanFragmentSky's injectable fields from that combined
 * graph.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.haonan.HaoNanFragmentSky;

import dagger.Component;

/**
 * 好男FragmentComponent
 */

@FragmentScope
@Component(modules = HaoNanModuleSky.class, dependencies = AppComponent.class)
public interface HaoNanComponentSky {
    void inject(HaoNanFragmentSky haoNanFragment);
}
