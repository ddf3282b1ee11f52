/*
 * Declares the fragment-scoped component that takes the repository from AppComponent and the
 * presenter from DiscoverModule, and hands that presenter to DiscoverFragment.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.discover.DiscoverFragment;

import dagger.Component;

/**
 * {@link FragmentScope} 用于确保一个依赖在一个Component中其引用是唯一的
 * {@link Component#dependencies()} 表示DiscoverComponent所依赖的其它Component
 * {@link Component#modules()}     表示DiscoverComponent所有的Module
 * DiscoverComponent是DiscoverModule和DiscoverFragment之间的桥梁,调用inject(DiscoverFragment)时,
 * 会从DiscoverModule的provideDiscoverPresenter()方法获取Presenter并将其赋值给DiscoverFragment
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DiscoverModule.class)
public interface DiscoverComponent {
    /**
     * Fills the fragment's mPresenter field. Calls on the same component instance always supply
     * the same presenter.
     */
    void inject(DiscoverFragment frament);
}
