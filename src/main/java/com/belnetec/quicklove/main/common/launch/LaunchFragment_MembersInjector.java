/*
 * Injects LaunchFragment's members by taking the presenter from the provider and handing it to the
 * base fragment's injector, which sets mPresenter. LaunchFragment.ComponentInject reaches this
 * through the component's inject call.
 */
package com.belnetec.quicklove.main.common.launch;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchFragment_MembersInjector implements MembersInjector<LaunchFragment> {
  private final Provider<LaunchPresenter> mPresenterProvider;

  public LaunchFragment_MembersInjector(Provider<LaunchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LaunchFragment> create(
      Provider<LaunchPresenter> mPresenterProvider) {
    return new LaunchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LaunchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
