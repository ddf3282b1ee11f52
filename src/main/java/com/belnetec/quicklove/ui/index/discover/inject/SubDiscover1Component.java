/*
 * Declares the fragment-scoped component that joins SubDiscover1Module to SubDiscover1Fragment,
 * drawing the CommonRepository from AppComponent to build the presenter.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.discover.SubDiscover1Fragment;

import dagger.Component;

/**
 * {@link FragmentScope} 用于确保一个依赖在一个Component中其引用是唯一的
 * {@link Component#dependencies()} 表示SubDiscover1Component所依赖的其它Component
 * {@link Component#modules()}     表示SubDiscover1Component所有的Module
 * SubDiscover1Component是SubDiscover1Module和SubDiscover1Fragment之间的桥梁,调用inject(SubDiscover1Fragment)时,
 * 会从SubDiscover1Module的provideHaoNan2Presenter()方法获取Presenter并将其赋值给SubDiscover1Fragment
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SubDiscover1Module.class)
public interface SubDiscover1Component {
    /**
     * Fills the fragment's mPresenter field. Repeated calls on one component instance hand over
     * the same presenter.
     */
    void inject(SubDiscover1Fragment frament);
}
