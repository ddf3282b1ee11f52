/*
 * Sets the nearby fragment's presenter field from a provider when the component injects the
 * fragment.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubHaoNan2Fragment_MembersInjector implements MembersInjector<SubHaoNan2Fragment> {
  private final Provider<SubHaoNan2Presenter> mPresenterProvider;

  public SubHaoNan2Fragment_MembersInjector(
      Provider<SubHaoNan2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubHaoNan2Fragment> create(
      Provider<SubHaoNan2Presenter> mPresenterProvider) {
    return new SubHaoNan2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubHaoNan2Fragment instance) {
    // Calls get() on each injection and writes the result through the base fragment's presenter
    // setter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
