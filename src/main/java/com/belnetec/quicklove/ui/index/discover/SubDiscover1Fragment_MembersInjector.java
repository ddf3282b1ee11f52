/*
 * Dagger member injector for SubDiscover1Fragment: it takes a SubDiscover1Presenter from the
 * provider and sets it through the shared BaseFragment injector.
 */
package com.belnetec.quicklove.ui.index.discover;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubDiscover1Fragment_MembersInjector implements MembersInjector<SubDiscover1Fragment> {
  private final Provider<SubDiscover1Presenter> mPresenterProvider;

  public SubDiscover1Fragment_MembersInjector(Provider<SubDiscover1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubDiscover1Fragment> create(
      Provider<SubDiscover1Presenter> mPresenterProvider) {
    return new SubDiscover1Fragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(SubDiscover1Fragment instance) {
    // The presenter is obtained with get() at injection time, so it must be resolvable before the
    // fragment asks Dagger to inject it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
