/*
 * Member injector for HaoNanFragmentYK. Each injectMembers call takes a presenter from the
 * provider and stores it on the fragment through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belnetec.quicklove.main.haonan;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaoNanFragmentYK_MembersInjector implements MembersInjector<HaoNanFragmentYK> {
  /**
   * Kept for the injector's lifetime and queried once per injectMembers call.
   */
  private final Provider<HaoNanPresenterYK> mPresenterProvider;

  public HaoNanFragmentYK_MembersInjector(Provider<HaoNanPresenterYK> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<HaoNanFragmentYK> create(
      Provider<HaoNanPresenterYK> mPresenterProvider) {
    return new HaoNanFragmentYK_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HaoNanFragmentYK instance) {
    // The fragment's mPresenter is set here, not in the fragment's own code.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
