/*
 * Injects the presenter into a SubHaoNan2Fragment: it keeps a presenter provider, and each call to
 * injectMembers gets a presenter from that provider and passes it to the BaseFragment injector,
 * which sets mPresenter.
 */
package com.belnetec.quicklove.main.haonan;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubHaoNan2Fragment_MembersInjector implements MembersInjector<SubHaoNan2Fragment> {
  private final Provider<SubHaoNan2Presenter> mPresenterProvider;

  public SubHaoNan2Fragment_MembersInjector(Provider<SubHaoNan2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubHaoNan2Fragment> create(
      Provider<SubHaoNan2Presenter> mPresenterProvider) {
    return new SubHaoNan2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubHaoNan2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
