/*
 * Declares the fragment-scoped component for the mine screen; it takes MineModule and the app
 * component and injects a MineFragment.
 */
package com.belnetec.quicklove.ui.index.mine.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.mine.MineFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);
}
