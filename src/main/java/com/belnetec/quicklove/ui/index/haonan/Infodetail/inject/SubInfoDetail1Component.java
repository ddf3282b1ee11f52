/*
 * Declares a fragment-scoped Dagger component that takes shared bindings from AppComponent, adds
 * SubInfoDetail1Module, and fills a SubInfoDetail1Fragment through inject.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail1Fragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = {AppComponent.class},modules = {SubInfoDetail1Module.class})
public interface SubInfoDetail1Component {

   void inject(SubInfoDetail1Fragment fragment);

}
