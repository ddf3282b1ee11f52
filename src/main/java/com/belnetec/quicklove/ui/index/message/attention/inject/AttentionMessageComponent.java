/*
 * Declares the fragment-scoped injector for the attention message screen. It draws shared objects
 * from AppComponent, builds the rest through AttentionMessageModule, and fills an
 * AttentionMessageFragment's fields.
 */
package com.belnetec.quicklove.ui.index.message.attention.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.message.attention.AttentionMessageFragment;

import dagger.Component;

/*
 *  注入，在此 Component 类中进行实例化，并在 inject 方法中注入 Fragment
 */

@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = AttentionMessageModule.class)
public interface AttentionMessageComponent {
    void inject(AttentionMessageFragment fragment);
}
