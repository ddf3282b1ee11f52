/*
 * Adapts SettingModule.provideSettingPresenter to a factory. Each get pulls a CommonRepository
 * from the supplied provider, hands it to the module, and rejects a null presenter. Nothing is
 * cached here, so every get builds a new presenter; DaggerSettingComponent wraps this factory in
 * DoubleCheck to keep a single presenter.
 */
package com.belnetec.quicklove.ui.index.mine.setting.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.setting.SettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingPresenterFactory implements Factory<SettingPresenter> {
  private final SettingModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public SettingModule_ProvideSettingPresenterFactory(SettingModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingPresenter get() {
    // The repository is requested on every call, and only at the moment a presenter is needed.
    return provideSettingPresenter(module, repositoryProvider.get());
  }

  public static SettingModule_ProvideSettingPresenterFactory create(SettingModule module,
      Provider<CommonRepository> repositoryProvider) {
    return new SettingModule_ProvideSettingPresenterFactory(module, repositoryProvider);
  }

  public static SettingPresenter provideSettingPresenter(SettingModule instance,
      CommonRepository commonRepository) {
    return Preconditions.checkNotNull(instance.provideSettingPresenter(commonRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
