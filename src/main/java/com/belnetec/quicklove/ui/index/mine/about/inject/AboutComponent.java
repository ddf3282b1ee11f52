/*
 * Dagger component for the about screen: it takes AppComponent as a dependency and AboutModule for
 * bindings, and fills an AboutFragment's injectable members.
 */
package com.belnetec.quicklove.ui.index.mine.about.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.mine.about.AboutFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AboutModule.class)
public interface AboutComponent {

    void inject(AboutFragment fragment);

}
