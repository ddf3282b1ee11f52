/*
 * Declares the fragment-scoped graph for the mine screen, taking the repository from the app
 * component and the presenter from the mine module.
 */
package com.belnetec.quicklove.main.mine.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.mine.MineFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {
    void inject(MineFragment fragment);
}
