/*
 * Member injector for HaoNanFragment. Each injectMembers call takes a HaoNanPresenter from the
 * provider and stores it as the fragment's mPresenter through BaseFragment_MembersInjector.
 */
package com.belnetec.quicklove.main.haonan;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaoNanFragment_MembersInjector implements MembersInjector<HaoNanFragment> {
  /**
   * Held for the injector's lifetime; get() is called once per injection.
   */
  private final Provider<HaoNanPresenter> mPresenterProvider;

  public HaoNanFragment_MembersInjector(Provider<HaoNanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<HaoNanFragment> create(
      Provider<HaoNanPresenter> mPresenterProvider) {
    return new HaoNanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HaoNanFragment instance) {
    // This sets the presenter that the matching button's checkMember call relies on.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
