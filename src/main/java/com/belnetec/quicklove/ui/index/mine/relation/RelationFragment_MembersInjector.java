/*
 * Puts a presenter into a RelationFragment. injectMembers asks the stored provider for a
 * RelationPresenter and writes it into the fragment's presenter field through the base fragment's
 * injector. create and the constructor only keep the provider for later calls.
 */
package com.belnetec.quicklove.ui.index.mine.relation;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationFragment_MembersInjector
    implements MembersInjector<RelationFragment> {
  private final Provider<RelationPresenter> mPresenterProvider;

  public RelationFragment_MembersInjector(Provider<RelationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RelationFragment> create(
      Provider<RelationPresenter> mPresenterProvider) {
    return new RelationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RelationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
