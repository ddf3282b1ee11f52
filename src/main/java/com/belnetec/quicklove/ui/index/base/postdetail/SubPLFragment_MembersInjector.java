/*
 * Fills a SubPLFragment's presenter field. Each injectMembers call asks the provider for a
 * SubPLPresenter and stores it through the base fragment's injector, so whether instances are
 * shared depends on the provider.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubPLFragment_MembersInjector implements MembersInjector<SubPLFragment> {
  private final Provider<SubPLPresenter> mPresenterProvider;

  public SubPLFragment_MembersInjector(Provider<SubPLPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubPLFragment> create(Provider<SubPLPresenter> mPresenterProvider) {
    return new SubPLFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubPLFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
