/*
 * A Dagger component scoped to the fragment. It draws CommonRepository from AppComponent and the
 * other bindings from ChatMoreModule to fill ChatMoreFragment.
 */
package com.belnetec.quicklove.main.message.chatmore.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.message.chatmore.ChatMoreFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChatMoreModule.class)
public interface ChatMoreComponent
{
    void inject(ChatMoreFragment fragment);
}
