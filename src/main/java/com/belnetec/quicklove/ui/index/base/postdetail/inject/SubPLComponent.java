/*
 * Declares a fragment-scoped component built from AppComponent and SubPLModule whose one method
 * fills a SubPLFragment's injected fields.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.postdetail.SubPLFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SubPLModule.class)
public interface SubPLComponent {

    void inject(SubPLFragment rxFragment);
}
