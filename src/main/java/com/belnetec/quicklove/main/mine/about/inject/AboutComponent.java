/*
 * Dagger component for the fragment scope that draws on AppComponent and AboutModule and fills in
 * an AboutFragment's injected members.
 */
package com.belnetec.quicklove.main.mine.about.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.mine.about.AboutFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AboutModule.class)
public interface AboutComponent {
    void inject(AboutFragment fragment);
}
