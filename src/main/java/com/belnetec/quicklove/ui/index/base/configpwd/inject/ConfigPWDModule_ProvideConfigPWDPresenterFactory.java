/*
 * Builds ConfigPWDPresenter instances for the graph. get pulls a CommonRepository from its
 * provider and passes it to the static helper, which calls the module and refuses a null
 * presenter. create and the constructor only store the module and the provider.
 */
package com.belnetec.quicklove.ui.index.base.configpwd.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.configpwd.ConfigPWDPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigPWDModule_ProvideConfigPWDPresenterFactory implements Factory<ConfigPWDPresenter> {
  private final ConfigPWDModule module;

  /**
   * Source of the repository argument. It is queried once for each presenter built.
   */
  private final Provider<CommonRepository> iModelProvider;

  public ConfigPWDModule_ProvideConfigPWDPresenterFactory(ConfigPWDModule module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public ConfigPWDPresenter get() {
    // Each call does a fresh repository lookup and builds a new presenter. Reuse comes only from
    // the DoubleCheck wrapper that DaggerConfigPWDComponent puts around this factory.
    return provideConfigPWDPresenter(module, iModelProvider.get());
  }

  public static ConfigPWDModule_ProvideConfigPWDPresenterFactory create(ConfigPWDModule module,
      Provider<CommonRepository> iModelProvider) {
    return new ConfigPWDModule_ProvideConfigPWDPresenterFactory(module, iModelProvider);
  }

  public static ConfigPWDPresenter provideConfigPWDPresenter(ConfigPWDModule instance,
      CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.provideConfigPWDPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
