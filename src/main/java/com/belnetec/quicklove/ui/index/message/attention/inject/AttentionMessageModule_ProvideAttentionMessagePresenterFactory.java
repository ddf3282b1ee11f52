/*
 * Builds AttentionMessagePresenter objects on demand for a component. Each get() first draws a
 * repository from the held provider, then lets the module construct the presenter. Nothing is
 * cached here, so every call yields a new presenter; DaggerAttentionMessageComponent wraps this
 * factory in DoubleCheck to keep one per component.
 */
package com.belnetec.quicklove.ui.index.message.attention.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.message.attention.AttentionMessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttentionMessageModule_ProvideAttentionMessagePresenterFactory implements Factory<AttentionMessagePresenter> {
  private final AttentionMessageModule module;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public AttentionMessageModule_ProvideAttentionMessagePresenterFactory(
      AttentionMessageModule module, Provider<CommonRepository> commonRepositoryProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public AttentionMessagePresenter get() {
    // The repository is fetched per call, so each new presenter receives whatever the repository
    // provider returns at that moment.
    return provideAttentionMessagePresenter(module, commonRepositoryProvider.get());
  }

  public static AttentionMessageModule_ProvideAttentionMessagePresenterFactory create(
      AttentionMessageModule module, Provider<CommonRepository> commonRepositoryProvider) {
    return new AttentionMessageModule_ProvideAttentionMessagePresenterFactory(module, commonRepositoryProvider);
  }

  public static AttentionMessagePresenter provideAttentionMessagePresenter(
      AttentionMessageModule instance, CommonRepository commonRepository) {
    return Preconditions.checkNotNull(
        instance.provideAttentionMessagePresenter(commonRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
