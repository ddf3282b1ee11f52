/*
 * Dagger component scoped to one fragment that takes shared services from AppComponent and
 * fragment bindings from BridgeX5WebModule, and whose inject fills a fragment's fields.
 */
package com.belnetec.quicklove.ui.index.common.browser.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = BridgeX5WebModule.class)
public interface BridgeX5WebComponent {
    void inject(BridgeX5WebFragment fragment);
}
