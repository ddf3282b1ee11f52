/*
 * Fills the presenter field of SubHaoNan1FragmentNewYK: each injectMembers call takes one instance
 * from the Provider and passes it to BaseFragment_MembersInjector.injectMPresenter, so whether
 * that presenter is new or shared depends on how the provider is scoped.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubHaoNan1FragmentNewYK_MembersInjector implements MembersInjector<SubHaoNan1FragmentNewYK> {
  /**
   * Holds the provider rather than a presenter, so none is obtained until injectMembers runs.
   */
  private final Provider<SubHaoNan1PresenterNewYK> mPresenterProvider;

  public SubHaoNan1FragmentNewYK_MembersInjector(
      Provider<SubHaoNan1PresenterNewYK> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubHaoNan1FragmentNewYK> create(
      Provider<SubHaoNan1PresenterNewYK> mPresenterProvider) {
    return new SubHaoNan1FragmentNewYK_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubHaoNan1FragmentNewYK instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
