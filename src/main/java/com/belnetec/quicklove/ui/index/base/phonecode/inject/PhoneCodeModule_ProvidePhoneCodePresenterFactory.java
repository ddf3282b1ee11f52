/*
 * Builds a PhoneCodePresenter by reading a CommonRepository from its provider and passing it to
 * the module. Each get creates a new presenter, so DaggerPhoneCodeComponent wraps this factory in
 * DoubleCheck to keep a single one. A null result from the module raises a NullPointerException
 * with a message.
 */
package com.belnetec.quicklove.ui.index.base.phonecode.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneCodeModule_ProvidePhoneCodePresenterFactory implements Factory<PhoneCodePresenter> {
  private final PhoneCodeModule module;

  private final Provider<CommonRepository> iModelProvider;

  public PhoneCodeModule_ProvidePhoneCodePresenterFactory(
      PhoneCodeModule module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PhoneCodePresenter get() {
    // The repository is read from the provider on every call, so each presenter sees whatever that
    // provider returns at that moment.
    return providePhoneCodePresenter(module, iModelProvider.get());
  }

  public static PhoneCodeModule_ProvidePhoneCodePresenterFactory create(
      PhoneCodeModule module, Provider<CommonRepository> iModelProvider) {
    return new PhoneCodeModule_ProvidePhoneCodePresenterFactory(module, iModelProvider);
  }

  public static PhoneCodePresenter providePhoneCodePresenter(PhoneCodeModule instance,
      CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.providePhoneCodePresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
