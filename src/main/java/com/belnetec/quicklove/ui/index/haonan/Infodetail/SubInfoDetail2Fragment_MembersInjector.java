/*
 * Injects a SubInfoDetail2Fragment by taking a presenter from the supplied provider and passing it
 * to the base fragment's presenter injector.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubInfoDetail2Fragment_MembersInjector implements MembersInjector<SubInfoDetail2Fragment> {
  private final Provider<SubInfoDetail2Presenter> mPresenterProvider;

  public SubInfoDetail2Fragment_MembersInjector(
      Provider<SubInfoDetail2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubInfoDetail2Fragment> create(
      Provider<SubInfoDetail2Presenter> mPresenterProvider) {
    return new SubInfoDetail2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubInfoDetail2Fragment instance) {
    // Calls get() on the provider for each injection; whether that gives a new presenter depends
    // on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
