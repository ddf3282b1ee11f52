/*
 * Declares the fragment-scoped graph that depends on AppComponent and MessageModule and fills a
 * MessageFragment's injected members.
 */
package com.belnetec.quicklove.ui.index.message.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.message.MessageFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);
}
