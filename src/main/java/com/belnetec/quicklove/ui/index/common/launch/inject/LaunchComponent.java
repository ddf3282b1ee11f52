/*
 * Declares a fragment-scoped component that takes its CommonRepository from AppComponent and its
 * presenter and view bindings from LaunchModule.
 */
package com.belnetec.quicklove.ui.index.common.launch.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.common.launch.LaunchFragment;

import dagger.Component;

/**
 * 抽象接口component
 */
@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = LaunchModule.class
)
public interface LaunchComponent{
    void inject(LaunchFragment fragment);        //【切记】 这里是fragment inject
}
