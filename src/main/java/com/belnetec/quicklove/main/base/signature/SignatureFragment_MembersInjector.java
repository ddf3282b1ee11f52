/*
 * Sets the presenter field declared in BaseFragment on a SignatureFragment. Each injectMembers
 * call pulls a value from the given provider, so whether fragments share one presenter depends
 * only on that provider.
 */
package com.belnetec.quicklove.main.base.signature;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureFragment_MembersInjector implements MembersInjector<SignatureFragment> {
  private final Provider<SignaturePresenter> mPresenterProvider;

  public SignatureFragment_MembersInjector(Provider<SignaturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignatureFragment> create(
      Provider<SignaturePresenter> mPresenterProvider) {
    return new SignatureFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignatureFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
