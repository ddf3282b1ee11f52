/*
 * Fragment-scoped component that draws shared objects from AppComponent and screen bindings from
 * SystemMessageModule, with a single injection point for SystemMessageFragment.
 */
package com.belnetec.quicklove.ui.index.message.system.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.message.system.SystemMessageFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SystemMessageModule.class)
public interface SystemMessageComponent {
    void inject(SystemMessageFragment fragment);
}
