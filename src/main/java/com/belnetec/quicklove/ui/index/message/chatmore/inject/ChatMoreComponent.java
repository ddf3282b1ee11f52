/*
 * Fragment-scoped Dagger component that combines AppComponent with ChatMoreModule and fills a
 * ChatMoreFragment's injected members through inject.
 */
package com.belnetec.quicklove.ui.index.message.chatmore.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.message.chatmore.ChatMoreFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChatMoreModule.class)
public interface ChatMoreComponent {
    void inject(ChatMoreFragment fragment);
}
