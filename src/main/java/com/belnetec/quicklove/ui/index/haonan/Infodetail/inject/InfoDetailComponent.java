/*
 * Declares a fragment-scoped Dagger component that takes shared bindings from AppComponent, adds
 * InfoDetailModule, and fills an InfoDetailFragment through inject.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = {AppComponent.class},modules = {InfoDetailModule.class})
public interface InfoDetailComponent {

   void inject(InfoDetailFragment fragment);

}
