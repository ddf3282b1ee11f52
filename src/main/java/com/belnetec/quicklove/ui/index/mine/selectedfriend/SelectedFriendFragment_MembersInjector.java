/*
 * Fills a SelectedFriendFragment's presenter field. injectMembers takes one presenter from the
 * provider given at construction and stores it through
 * BaseFragment_MembersInjector.injectMPresenter. Whether repeated calls share one presenter
 * depends on that provider.
 */
package com.belnetec.quicklove.ui.index.mine.selectedfriend;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedFriendFragment_MembersInjector implements MembersInjector<SelectedFriendFragment> {
  private final Provider<SelectedFriendPresenter> mPresenterProvider;

  public SelectedFriendFragment_MembersInjector(
      Provider<SelectedFriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectedFriendFragment> create(
      Provider<SelectedFriendPresenter> mPresenterProvider) {
    return new SelectedFriendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectedFriendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
