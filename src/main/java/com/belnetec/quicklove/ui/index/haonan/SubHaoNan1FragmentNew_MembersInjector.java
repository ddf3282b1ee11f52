/*
 * Fills the presenter field of SubHaoNan1FragmentNew: each injectMembers call takes one instance
 * from the Provider and hands it to BaseFragment_MembersInjector.injectMPresenter, so whether the
 * presenter is new or shared depends on the provider's scope.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubHaoNan1FragmentNew_MembersInjector implements MembersInjector<SubHaoNan1FragmentNew> {
  /**
   * Holds the provider rather than a presenter, so none is obtained until injectMembers runs.
   */
  private final Provider<SubHaoNan1PresenterNew> mPresenterProvider;

  public SubHaoNan1FragmentNew_MembersInjector(
      Provider<SubHaoNan1PresenterNew> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubHaoNan1FragmentNew> create(
      Provider<SubHaoNan1PresenterNew> mPresenterProvider) {
    return new SubHaoNan1FragmentNew_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubHaoNan1FragmentNew instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
