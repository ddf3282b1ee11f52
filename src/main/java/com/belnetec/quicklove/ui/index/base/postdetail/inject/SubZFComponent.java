/*
 * Declares a fragment-scoped component combining AppComponent and SubZFModule, with one method
 * that fills a SubZFFragment's injected fields.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZFFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SubZFModule.class)
public interface SubZFComponent {

    void inject(SubZFFragment rxFragment);
}
