/*
 * Factory that builds the presenter by taking a repository from its provider and passing it to the
 * module's provider method. Each get creates a new presenter. The component wraps this factory in
 * DoubleCheck, so it makes only one presenter per component.
 */
package com.belnetec.quicklove.main.common.browser.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.common.browser.BridgeX5WebPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BridgeX5WebModule_ProvideBridgeX5WebPresenterFactory implements Factory<BridgeX5WebPresenter> {
  private final BridgeX5WebModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public BridgeX5WebModule_ProvideBridgeX5WebPresenterFactory(BridgeX5WebModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BridgeX5WebPresenter get() {
    // The repository provider is called on every get, before the module method runs. A null
    // presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBridgeX5WebPresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BridgeX5WebModule_ProvideBridgeX5WebPresenterFactory create(BridgeX5WebModule module,
      Provider<CommonRepository> repositoryProvider) {
    return new BridgeX5WebModule_ProvideBridgeX5WebPresenterFactory(module, repositoryProvider);
  }

  /**
   * Static form that takes an already resolved repository instead of a provider.
   */
  public static BridgeX5WebPresenter provideBridgeX5WebPresenter(BridgeX5WebModule instance,
      CommonRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideBridgeX5WebPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
