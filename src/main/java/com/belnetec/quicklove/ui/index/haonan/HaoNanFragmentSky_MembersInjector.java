/*
 * Dagger members injector for HaoNanFragmentSky. It holds a presenter Provider, and injectMembers
 * takes one instance from it and passes it to BaseFragment_MembersInjector, which sets the
 * fragment's mPresenter.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaoNanFragmentSky_MembersInjector implements MembersInjector<HaoNanFragmentSky> {

    private final Provider<HaoNanPresenterSky> mPresenterProvider;

    public HaoNanFragmentSky_MembersInjector(Provider<HaoNanPresenterSky> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HaoNanFragmentSky> create(Provider<HaoNanPresenterSky> mPresenterProvider) {
        return new HaoNanFragmentSky_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HaoNanFragmentSky instance) {
        // Calls get() once per injection; whether the presenter is shared or new depends on the
        // provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
