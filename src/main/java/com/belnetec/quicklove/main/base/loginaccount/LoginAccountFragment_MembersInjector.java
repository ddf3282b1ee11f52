/*
 * Injects a LoginAccountFragment by asking the presenter provider for an instance on each
 * injectMembers call and passing it to BaseFragment_MembersInjector.injectMPresenter. Whether
 * repeated calls share one presenter depends on the provider given to create.
 */
package com.belnetec.quicklove.main.base.loginaccount;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAccountFragment_MembersInjector implements MembersInjector<LoginAccountFragment> {
  private final Provider<LoginAccountPresenter> mPresenterProvider;

  public LoginAccountFragment_MembersInjector(Provider<LoginAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginAccountFragment> create(Provider<LoginAccountPresenter> mPresenterProvider) {
    return new LoginAccountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginAccountFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
