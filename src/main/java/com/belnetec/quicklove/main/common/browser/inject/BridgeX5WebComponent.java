/*
 * Declares the fragment-scoped component that injects BridgeX5WebFragment, taking the repository
 * and file service from AppComponent and the fragment bindings from BridgeX5WebModule.
 */
package com.belnetec.quicklove.main.common.browser.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.common.browser.BridgeX5WebFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,
        modules = BridgeX5WebModule.class)
public interface BridgeX5WebComponent {

    void inject(BridgeX5WebFragment bridgeWebFragment);
}
