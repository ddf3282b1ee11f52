/*
 * Sets SystemMessageFragment's mPresenter from a provider, leaving the field write to
 * BaseFragment_MembersInjector. Every injectMembers call asks the provider again, so whether one
 * presenter is reused depends on that provider.
 */
package com.belnetec.quicklove.main.message.system;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageFragment_MembersInjector implements MembersInjector<SystemMessageFragment> {
    private final Provider<SystemMessagePresenter> mPresenterProvider;

    public SystemMessageFragment_MembersInjector(Provider<SystemMessagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SystemMessageFragment> create(Provider<SystemMessagePresenter> mPresenterProvider) {
        return new SystemMessageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SystemMessageFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
