/*
 * Supplies SubDiscover2Fragment with its presenter. Each injectMembers call takes one presenter
 * from the provider and stores it in mPresenter through the base fragment's injector.
 */
package com.belnetec.quicklove.ui.index.discover;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubDiscover2Fragment_MembersInjector implements MembersInjector<SubDiscover2Fragment> {
  private final Provider<SubDiscover2Presenter> mPresenterProvider;

  public SubDiscover2Fragment_MembersInjector(Provider<SubDiscover2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubDiscover2Fragment> create(
      Provider<SubDiscover2Presenter> mPresenterProvider) {
    return new SubDiscover2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubDiscover2Fragment instance) {
    // Whether this presenter is new or shared depends on how the provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
