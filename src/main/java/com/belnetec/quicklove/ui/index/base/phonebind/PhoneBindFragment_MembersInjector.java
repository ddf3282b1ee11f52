/*
 * Fills the presenter field of PhoneBindFragment through the base fragment's injector. Each
 * injectMembers call asks mPresenterProvider for a presenter, so whether the same one is reused
 * depends on the provider given to create or the constructor.
 */
package com.belnetec.quicklove.ui.index.base.phonebind;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindFragment_MembersInjector implements MembersInjector<PhoneBindFragment> {
  private final Provider<PhoneBindPresenter> mPresenterProvider;

  public PhoneBindFragment_MembersInjector(Provider<PhoneBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneBindFragment> create(
      Provider<PhoneBindPresenter> mPresenterProvider) {
    return new PhoneBindFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneBindFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
