package com.belnetec.quicklove.main.common.launch.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.common.launch.LaunchFragment;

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
    /**
     * Only LaunchFragment can be injected, and all injections through one component share a single
     * presenter.
     */
    void inject(LaunchFragment fragment);        //【切记】 这里是fragment inject
}
