/*
 * Adapts AttentionMessageModule.provideAttentionMessagePresenter to a Factory: get() pulls a
 * CommonRepository from its provider and passes it to the module. The factory does not cache, so
 * each get() builds a new presenter; DaggerAttentionMessageComponent wraps it in DoubleCheck to
 * keep one per component.
 */
package com.belnetec.quicklove.main.message.attention.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.message.attention.AttentionMessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttentionMessageModule_ProvideAttentionMessagePresenterFactory
    implements Factory<AttentionMessagePresenter> {
  private final AttentionMessageModule module;

  /**
   * Read on every get() rather than at construction, so the repository is only fetched when a
   * presenter is built.
   */
  private final Provider<CommonRepository> repositoryProvider;

  public AttentionMessageModule_ProvideAttentionMessagePresenterFactory(
      AttentionMessageModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AttentionMessagePresenter get() {
    return provideAttentionMessagePresenter(module, repositoryProvider.get());
  }

  public static AttentionMessageModule_ProvideAttentionMessagePresenterFactory create(
      AttentionMessageModule module,
      Provider<CommonRepository> repositoryProvider) {
    return new AttentionMessageModule_ProvideAttentionMessagePresenterFactory(module, repositoryProvider);
  }

  public static AttentionMessagePresenter provideAttentionMessagePresenter(
      AttentionMessageModule instance, CommonRepository repository) {
    // A null presenter from the module fails here with NullPointerException instead of reaching
    // the fragment.
    return Preconditions.checkNotNull(
        instance.provideAttentionMessagePresenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
