/*
 * injectMembers takes mPresenterProvider.get() on every call and passes the result to
 * BaseFragment_MembersInjector.injectMPresenter together with the fragment. create is a static
 * factory equivalent to the constructor.
 */
package com.belnetec.quicklove.main.message.attention;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionMessageFragment_MembersInjector implements MembersInjector<AttentionMessageFragment> {
  private final Provider<AttentionMessagePresenter> mPresenterProvider;

  public AttentionMessageFragment_MembersInjector(
      Provider<AttentionMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttentionMessageFragment> create(
      Provider<AttentionMessagePresenter> mPresenterProvider) {
    return new AttentionMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttentionMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
