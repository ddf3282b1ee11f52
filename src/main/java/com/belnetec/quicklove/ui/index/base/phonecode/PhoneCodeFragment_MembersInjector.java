/*
 * Supplies the fragment's presenter. injectMembers takes a presenter from the Provider held since
 * construction and hands it to BaseFragment_MembersInjector.injectMPresenter, which sets it on the
 * instance.
 */
package com.belnetec.quicklove.ui.index.base.phonecode;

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
