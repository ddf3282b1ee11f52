/*
 * Injects the presenter into a RemindMessageFragment. injectMembers takes one
 * RemindMessagePresenter from the supplied provider on each call and stores it through
 * BaseFragment_MembersInjector.injectMPresenter. create is a static shorthand for the constructor.
 * Whether repeated injections share one presenter depends on the provider passed in.
 */
package com.belnetec.quicklove.main.message.remind;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindMessageFragment_MembersInjector implements MembersInjector<RemindMessageFragment> {
  private final Provider<RemindMessagePresenter> mPresenterProvider;

  public RemindMessageFragment_MembersInjector(Provider<RemindMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RemindMessageFragment> create(
      Provider<RemindMessagePresenter> mPresenterProvider) {
    return new RemindMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RemindMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
