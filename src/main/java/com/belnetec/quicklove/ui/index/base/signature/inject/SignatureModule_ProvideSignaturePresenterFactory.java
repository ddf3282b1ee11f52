/*
 * Factory for the presenter binding: each get asks the repository provider for an
 * AppHaoNanRepository and passes it to the module's provideSignaturePresenter. Without a caching
 * wrapper, every call builds a new presenter. The static create and provideSignaturePresenter
 * methods let a component wire the factory or build a presenter directly.
 */
package com.belnetec.quicklove.ui.index.base.signature.inject;

import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.ui.index.base.signature.SignaturePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignatureModule_ProvideSignaturePresenterFactory
    implements Factory<SignaturePresenter> {
  private final SignatureModule module;

  private final Provider<AppHaoNanRepository> iModelProvider;

  public SignatureModule_ProvideSignaturePresenterFactory(SignatureModule module,
      Provider<AppHaoNanRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SignaturePresenter get() {
    // The repository is read on every call, so each presenter takes whatever the provider returns
    // at that moment.
    return provideSignaturePresenter(module, iModelProvider.get());
  }

  public static SignatureModule_ProvideSignaturePresenterFactory create(SignatureModule module,
      Provider<AppHaoNanRepository> iModelProvider) {
    return new SignatureModule_ProvideSignaturePresenterFactory(module, iModelProvider);
  }

  public static SignaturePresenter provideSignaturePresenter(SignatureModule instance,
      AppHaoNanRepository iModel) {
    // A null presenter from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSignaturePresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
