/*
 * Sets a ConfigPWDFragment's mPresenter from a presenter provider through
 * BaseFragment_MembersInjector. The provider is asked on every injectMembers call, so whether a
 * repeated injection reuses the presenter depends on the provider given to create.
 */
package com.belnetec.quicklove.main.base.configpwd;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
