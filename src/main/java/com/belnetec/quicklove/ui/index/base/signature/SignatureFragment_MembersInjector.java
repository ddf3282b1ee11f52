/*
 * Member injector for SignatureFragment: each injectMembers call takes one presenter from the
 * supplied provider and writes it into the fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belnetec.quicklove.ui.index.base.signature;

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
    // Whether each call gets a new presenter depends on the provider passed in; a caching provider
    // hands back the same one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
