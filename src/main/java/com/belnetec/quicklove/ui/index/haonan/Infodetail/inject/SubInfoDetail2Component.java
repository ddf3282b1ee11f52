/*
 * Declares a fragment-scoped Dagger component that takes shared bindings from AppComponent, adds
 * SubInfoDetail2Module, and fills a SubInfoDetail2Fragment through inject.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail2Fragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = {AppComponent.class},modules = {SubInfoDetail2Module.class})
public interface SubInfoDetail2Component {

   void inject(SubInfoDetail2Fragment fragment);

}
