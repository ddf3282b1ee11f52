/*
 * Dagger members injector for SystemMessageFragment. injectMembers pulls a presenter from its
 * provider on each call and stores it via BaseFragment_MembersInjector, so with an unscoped
 * provider, injecting twice gives the fragment a new presenter.
 */
package com.belnetec.quicklove.ui.index.message.system;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageFragment_MembersInjector implements MembersInjector<SystemMessageFragment> {
  private final Provider<SystemMessagePresenter> mPresenterProvider;

  public SystemMessageFragment_MembersInjector(
      Provider<SystemMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemMessageFragment> create(
      Provider<SystemMessagePresenter> mPresenterProvider) {
    return new SystemMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
