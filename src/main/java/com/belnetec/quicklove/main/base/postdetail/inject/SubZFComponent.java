/*
 * Declares the fragment-scoped component that injects a SubZFFragment, with the repository from
 * AppComponent and the presenter from SubZFModule; DaggerSubZFComponent implements it.
 */
package com.belnetec.quicklove.main.base.postdetail.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.base.postdetail.SubZFFragment;

import dagger.Component;

/**
 * SubZF 组件
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SubZFModule.class)
public interface SubZFComponent {
    void inject(SubZFFragment fragment);
}
