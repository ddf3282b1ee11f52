/*
 * Supplies SubHaoNan3Fragment's presenter. create wraps a Provider, and injectMembers takes a
 * presenter from it and stores it through the base fragment's mPresenter injection.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubHaoNan3Fragment_MembersInjector implements MembersInjector<SubHaoNan3Fragment> {
  private final Provider<SubHaoNan3Presenter> mPresenterProvider;

  public SubHaoNan3Fragment_MembersInjector(Provider<SubHaoNan3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubHaoNan3Fragment> create(
      Provider<SubHaoNan3Presenter> mPresenterProvider) {
    return new SubHaoNan3Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubHaoNan3Fragment instance) {
    // The provider is asked on each call, so each injection gets whatever it returns at that
    // moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
