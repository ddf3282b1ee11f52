/*
 * Declares a fragment-scoped component that takes the repository from AppComponent and the
 * presenter binding from RemindMessageModule; its one method injects a RemindMessageFragment.
 */
package com.belnetec.quicklove.ui.index.message.remind.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.message.remind.RemindMessageFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RemindMessageModule.class)
public interface RemindMessageComponent {
    void inject(RemindMessageFragment fragment);
}
