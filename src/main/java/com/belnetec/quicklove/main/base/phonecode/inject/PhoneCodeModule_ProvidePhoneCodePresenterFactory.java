/*
 * Dagger-generated factory for the presenter. On each get it pulls a repository from its provider
 * and hands it to PhoneCodeModule.providePhoneCodePresenter. It rejects a null result.
 * DaggerPhoneCodeComponent wraps this factory in DoubleCheck, so in practice one presenter is made
 * per component.
 */
package com.belnetec.quicklove.main.base.phonecode.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.phonecode.PhoneCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneCodeModule_ProvidePhoneCodePresenterFactory implements Factory<PhoneCodePresenter> {
  private final PhoneCodeModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public PhoneCodeModule_ProvidePhoneCodePresenterFactory(PhoneCodeModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhoneCodePresenter get() {
    // Without the DoubleCheck wrapper, every call would build a new presenter, and a new
    // repository whenever the provider builds one.
    return providePhoneCodePresenter(module, repositoryProvider.get());
  }

  public static PhoneCodeModule_ProvidePhoneCodePresenterFactory create(PhoneCodeModule module,
      Provider<CommonRepository> repositoryProvider) {
    return new PhoneCodeModule_ProvidePhoneCodePresenterFactory(module, repositoryProvider);
  }

  public static PhoneCodePresenter providePhoneCodePresenter(PhoneCodeModule instance,
      CommonRepository repository) {
    return Preconditions.checkNotNull(instance.providePhoneCodePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
