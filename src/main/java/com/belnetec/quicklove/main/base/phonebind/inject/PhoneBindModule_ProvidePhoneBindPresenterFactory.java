/*
 * Wraps PhoneBindModule.providePhoneBindPresenter as a Dagger factory. Each get fetches a
 * repository from the provider and asks the module for a new presenter; caching happens only when
 * the caller wraps this factory, as DaggerPhoneBindComponent does with DoubleCheck.
 */
package com.belnetec.quicklove.main.base.phonebind.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.phonebind.PhoneBindPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneBindModule_ProvidePhoneBindPresenterFactory implements Factory<PhoneBindPresenter> {
  private final PhoneBindModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public PhoneBindModule_ProvidePhoneBindPresenterFactory(PhoneBindModule module, Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhoneBindPresenter get() {
    // The repository is fetched again on every call, not kept by the factory.
    return providePhoneBindPresenter(module, repositoryProvider.get());
  }

  public static PhoneBindModule_ProvidePhoneBindPresenterFactory create(PhoneBindModule module, Provider<CommonRepository> repositoryProvider) {
    return new PhoneBindModule_ProvidePhoneBindPresenterFactory(module, repositoryProvider);
  }

  public static PhoneBindPresenter providePhoneBindPresenter(PhoneBindModule instance, CommonRepository repository) {
    // A null presenter from the module throws here.
    return Preconditions.checkNotNull(instance.providePhoneBindPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
