/*
 * Declares the fragment-scoped injector for AttentionMessageFragment, which needs an AppComponent
 * and an AttentionMessageModule to be built.
 */
package com.belnetec.quicklove.main.message.attention.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.message.attention.AttentionMessageFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = AttentionMessageModule.class)
public interface AttentionMessageComponent {
    /**
     * Sets the fragment's injected members, here its presenter.
     */
    void inject(AttentionMessageFragment rxFragment);
}
