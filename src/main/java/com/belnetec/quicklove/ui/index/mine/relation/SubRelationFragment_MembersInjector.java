/*
 * Puts a presenter into a SubRelationFragment. injectMembers asks the stored provider for a
 * SubRelationPresenter and assigns it to the fragment's presenter field through the base
 * fragment's injector. create is a static shortcut for the constructor, and both only keep the
 * provider.
 */
package com.belnetec.quicklove.ui.index.mine.relation;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubRelationFragment_MembersInjector
    implements MembersInjector<SubRelationFragment> {
  private final Provider<SubRelationPresenter> mPresenterProvider;

  public SubRelationFragment_MembersInjector(Provider<SubRelationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubRelationFragment> create(
      Provider<SubRelationPresenter> mPresenterProvider) {
    return new SubRelationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubRelationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
