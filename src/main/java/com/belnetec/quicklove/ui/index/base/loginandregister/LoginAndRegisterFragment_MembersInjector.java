/*
 * Fills the fragment's presenter for Dagger: injectMembers takes a presenter from the provider and
 * hands it to BaseFragment_MembersInjector.injectMPresenter, which sets mPresenter.
 */
package com.belnetec.quicklove.ui.index.base.loginandregister;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAndRegisterFragment_MembersInjector implements MembersInjector<LoginAndRegisterFragment> {
  private final Provider<LoginAndRegisterPresenter> mPresenterProvider;

  public LoginAndRegisterFragment_MembersInjector(Provider<LoginAndRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginAndRegisterFragment> create(Provider<LoginAndRegisterPresenter> mPresenterProvider) {
    return new LoginAndRegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginAndRegisterFragment instance) {
    // A new provider.get() call on each injection; whether that yields a fresh presenter depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
