/*
 * Fills a LoginCodeFragment's presenter. create wraps a provider, and injectMembers takes one
 * presenter from it per call and passes it to BaseFragment_MembersInjector.injectMPresenter to set
 * on the fragment.
 */
package com.belnetec.quicklove.ui.index.base.logincode;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginCodeFragment_MembersInjector implements MembersInjector<LoginCodeFragment> {
  private final Provider<LoginCodePresenter> mPresenterProvider;

  public LoginCodeFragment_MembersInjector(Provider<LoginCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginCodeFragment> create(
      Provider<LoginCodePresenter> mPresenterProvider) {
    return new LoginCodeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginCodeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
