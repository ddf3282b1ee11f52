/*
 * Declares the fragment-scoped component that injects a SubPLFragment, with the repository from
 * AppComponent and the presenter from SubPLModule; DaggerSubPLComponent implements it.
 */
package com.belnetec.quicklove.main.base.postdetail.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.base.postdetail.SubPLFragment;

import dagger.Component;

/**
 * SubPL 组件
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SubPLModule.class)
public interface SubPLComponent {
    void inject(SubPLFragment fragment);
}
