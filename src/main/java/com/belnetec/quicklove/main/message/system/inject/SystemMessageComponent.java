/*
 * Declares a fragment-scoped injector for `SystemMessageFragment`. It takes its repository from
 * `AppComponent` and all other bindings from `SystemMessageModule`.
 */
package com.belnetec.quicklove.main.message.system.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.message.system.SystemMessageFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SystemMessageModule.class)
public interface SystemMessageComponent {

    void inject(SystemMessageFragment fragment);

}
