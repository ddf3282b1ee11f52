/*
 * Builds a SignaturePresenter from a module and a repository provider. get pulls a repository and
 * delegates to the static provideSignaturePresenter, which calls the module and rejects a null
 * result.
 */
package com.belnetec.quicklove.main.base.signature.inject;

import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.main.base.signature.SignaturePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignatureModule_ProvideSignaturePresenterFactory
    implements Factory<SignaturePresenter> {
  private final SignatureModule module;

  private final Provider<AppHaoNanRepository> repositoryProvider;

  public SignatureModule_ProvideSignaturePresenterFactory(
      SignatureModule module, Provider<AppHaoNanRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignaturePresenter get() {
    // Each get asks the provider again and builds a new presenter. Any caching has to come from a
    // wrapper, such as DoubleCheck, placed around this factory.
    return provideSignaturePresenter(module, repositoryProvider.get());
  }

  public static SignatureModule_ProvideSignaturePresenterFactory create(
      SignatureModule module, Provider<AppHaoNanRepository> repositoryProvider) {
    return new SignatureModule_ProvideSignaturePresenterFactory(module, repositoryProvider);
  }

  public static SignaturePresenter provideSignaturePresenter(
      SignatureModule instance, AppHaoNanRepository mRepository) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSignaturePresenter(mRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
