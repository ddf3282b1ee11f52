/*
 * Injects a FindPWDFragment by taking one presenter from its provider on each injectMembers call.
 * The presenter is stored in the field inherited from BaseFragment, through
 * BaseFragment_MembersInjector.
 */
package com.belnetec.quicklove.ui.index.base.findpwd;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPWDFragment_MembersInjector implements MembersInjector<FindPWDFragment> {
  private final Provider<FindPWDPresenter> mPresenterProvider;

  public FindPWDFragment_MembersInjector(Provider<FindPWDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindPWDFragment> create(
      Provider<FindPWDPresenter> mPresenterProvider) {
    return new FindPWDFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindPWDFragment instance) {
    // Calls the provider once per injection, so whether presenters are shared depends on how that
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
