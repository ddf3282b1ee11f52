/*
 * Dagger members injector for HaoNanFragment. It holds the presenter Provider, and injectMembers
 * takes one presenter from it and hands it to BaseFragment_MembersInjector to set mPresenter.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaoNanFragment_MembersInjector implements MembersInjector<HaoNanFragment> {
    private final Provider<HaoNanPresenter> mPresenterProvider;

    public HaoNanFragment_MembersInjector(Provider<HaoNanPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HaoNanFragment> create(Provider<HaoNanPresenter> mPresenterProvider) {
        return new HaoNanFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HaoNanFragment instance) {
        // get() runs once per injection; the provider's scope decides whether the presenter is
        // shared.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
