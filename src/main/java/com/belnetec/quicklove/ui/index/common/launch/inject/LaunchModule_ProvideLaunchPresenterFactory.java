/*
 * Turns LaunchModule.provideLaunchPresenter into a Provider. get() pulls a CommonRepository from
 * the supplied provider and calls the module on every call, keeping no cache of its own. The
 * component builds it through create(), and the static method turns a null presenter into a
 * NullPointerException.
 */
package com.belnetec.quicklove.ui.index.common.launch.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.common.launch.LaunchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchModule_ProvideLaunchPresenterFactory
    implements Factory<LaunchPresenter> {
  private final LaunchModule module;

  private final Provider<CommonRepository> iModelProvider;

  public LaunchModule_ProvideLaunchPresenterFactory(
      LaunchModule module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public LaunchPresenter get() {
    // Each call builds a new presenter; the component gets reuse by wrapping this factory in
    // DoubleCheck.
    return provideLaunchPresenter(module, iModelProvider.get());
  }

  public static LaunchModule_ProvideLaunchPresenterFactory create(
      LaunchModule module, Provider<CommonRepository> iModelProvider) {
    return new LaunchModule_ProvideLaunchPresenterFactory(module, iModelProvider);
  }

  public static LaunchPresenter provideLaunchPresenter(LaunchModule instance, CommonRepository iModel) {
    return Preconditions.checkNotNull(
        instance.provideLaunchPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
