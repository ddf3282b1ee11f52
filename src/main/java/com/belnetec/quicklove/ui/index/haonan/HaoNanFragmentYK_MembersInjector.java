/*
 * Dagger members injector for HaoNanFragmentYK. It keeps a presenter Provider, and on
 * injectMembers it takes one presenter from it and passes it to BaseFragment_MembersInjector to
 * set the fragment's mPresenter field.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaoNanFragmentYK_MembersInjector implements MembersInjector<HaoNanFragmentYK> {
    private final Provider<HaoNanPresenterYK> mPresenterProvider;

    public HaoNanFragmentYK_MembersInjector(Provider<HaoNanPresenterYK> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HaoNanFragmentYK> create(Provider<HaoNanPresenterYK> mPresenterProvider) {
        return new HaoNanFragmentYK_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HaoNanFragmentYK instance) {
        // get() runs once per injection; whether the presenter is shared depends on the provider's
        // scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
