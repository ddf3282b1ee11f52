/*
 * Supplies a ConfigPWDFragment with its presenter. injectMembers takes a value from the provider
 * and hands it to the base fragment's mPresenter injector.
 */
package com.belnetec.quicklove.ui.index.base.configpwd;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigPWDFragment_MembersInjector implements MembersInjector<ConfigPWDFragment> {
  private final Provider<ConfigPWDPresenter> mPresenterProvider;

  public ConfigPWDFragment_MembersInjector(Provider<ConfigPWDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfigPWDFragment> create(
      Provider<ConfigPWDPresenter> mPresenterProvider) {
    return new ConfigPWDFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfigPWDFragment instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
