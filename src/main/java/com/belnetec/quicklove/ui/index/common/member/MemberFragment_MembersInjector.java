/*
 * Sets a fragment's presenter for Dagger. The injector keeps the presenter provider it was built
 * with, and each injectMembers call takes a presenter from that provider and stores it through
 * BaseFragment's injector. create is a static factory that does the same as the constructor.
 */
package com.belnetec.quicklove.ui.index.common.member;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberFragment_MembersInjector implements MembersInjector<MemberFragment> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public MemberFragment_MembersInjector(Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberFragment> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new MemberFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
