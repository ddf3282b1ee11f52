/*
 * Supplies SubZFFragment's presenter during injection. Each injectMembers call takes one instance
 * from the provider and passes it to BaseFragment_MembersInjector.injectMPresenter. The static
 * create method only wraps the given provider in a new injector.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubZFFragment_MembersInjector implements MembersInjector<SubZFFragment> {
  private final Provider<SubZFPresenter> mPresenterProvider;

  public SubZFFragment_MembersInjector(Provider<SubZFPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubZFFragment> create(
      Provider<SubZFPresenter> mPresenterProvider) {
    return new SubZFFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubZFFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
