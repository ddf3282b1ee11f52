/*
 * Supplies the fragment's presenter. Each injectMembers call asks mPresenterProvider for a
 * PhoneCodePresenter and hands it to BaseFragment_MembersInjector.injectMPresenter, which stores
 * it on the given fragment. create and the constructor only capture the provider; nothing is
 * fetched until injection.
 */
package com.belnetec.quicklove.main.base.phonecode;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCodeFragment_MembersInjector implements MembersInjector<PhoneCodeFragment> {
  private final Provider<PhoneCodePresenter> mPresenterProvider;

  public PhoneCodeFragment_MembersInjector(Provider<PhoneCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneCodeFragment> create(
      Provider<PhoneCodePresenter> mPresenterProvider) {
    return new PhoneCodeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneCodeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
