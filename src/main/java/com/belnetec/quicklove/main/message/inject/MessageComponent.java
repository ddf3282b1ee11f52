/*
 * Declares the fragment-scoped component that injects a MessageFragment, with bindings from
 * MessageModule and the repository from AppComponent.
 */
package com.belnetec.quicklove.main.message.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.message.MessageFragment;

import dagger.Component;

/**
 * <p>Title: MessageComponent</p>
 */
@FragmentScope
@Component(modules = MessageModule.class,dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);
}
