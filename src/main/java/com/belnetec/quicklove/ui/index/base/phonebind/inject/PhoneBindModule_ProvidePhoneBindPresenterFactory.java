/*
 * Produces PhoneBindPresenter for Dagger. Each get pulls a CommonRepository from the provider and
 * passes it, with the module, to providePhoneBindPresenter, which calls the module's method. This
 * factory does not cache, so each get makes a new presenter; DaggerPhoneBindComponent wraps it in
 * DoubleCheck to share one.
 */
package com.belnetec.quicklove.ui.index.base.phonebind.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.phonebind.PhoneBindPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneBindModule_ProvidePhoneBindPresenterFactory implements Factory<PhoneBindPresenter> {
  private final PhoneBindModule module;

  private final Provider<CommonRepository> iModelProvider;

  public PhoneBindModule_ProvidePhoneBindPresenterFactory(PhoneBindModule module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PhoneBindPresenter get() {
    return providePhoneBindPresenter(module, iModelProvider.get());
  }

  public static PhoneBindModule_ProvidePhoneBindPresenterFactory create(PhoneBindModule module,
      Provider<CommonRepository> iModelProvider) {
    return new PhoneBindModule_ProvidePhoneBindPresenterFactory(module, iModelProvider);
  }

  public static PhoneBindPresenter providePhoneBindPresenter(PhoneBindModule instance,
      CommonRepository iModel) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePhoneBindPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
