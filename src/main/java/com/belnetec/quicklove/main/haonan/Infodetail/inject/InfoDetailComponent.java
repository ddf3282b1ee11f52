/*
 * Declares a fragment-scoped component that injects InfoDetailFragment, combining the bindings of
 * InfoDetailModule with the objects that AppComponent exposes.
 */
package com.belnetec.quicklove.main.haonan.Infodetail.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailFragment;

import dagger.Component;

/**
 * 信息详情Fragment组件
 */
@FragmentScope
@Component(modules = InfoDetailModule.class, dependencies = AppComponent.class)
public interface InfoDetailComponent {
    void inject(InfoDetailFragment fragment);
}
