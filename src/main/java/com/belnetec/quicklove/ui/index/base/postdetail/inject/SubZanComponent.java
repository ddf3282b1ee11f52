/*
 * Declares the fragment-scoped graph that injects a SubZanFragment, using AppComponent's exposed
 * bindings plus SubZanModule's providers.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZanFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SubZanModule.class)
public interface SubZanComponent {

    /**
     * Fills the fragment's injected fields; it must run before those fields are read.
     */
    void inject(SubZanFragment fragment);
}
