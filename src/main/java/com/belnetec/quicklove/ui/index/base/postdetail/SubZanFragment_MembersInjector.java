/*
 * Supplies SubZanFragment's presenter during injection. Each injectMembers call takes one instance
 * from the provider and passes it to BaseFragment_MembersInjector.injectMPresenter. The static
 * create method only wraps the given provider in a new injector.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubZanFragment_MembersInjector implements MembersInjector<SubZanFragment> {
  private final Provider<SubZanPresenter> mPresenterProvider;

  public SubZanFragment_MembersInjector(Provider<SubZanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubZanFragment> create(
      Provider<SubZanPresenter> mPresenterProvider) {
    return new SubZanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubZanFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
