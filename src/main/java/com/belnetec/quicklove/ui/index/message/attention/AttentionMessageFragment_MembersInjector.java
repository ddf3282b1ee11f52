package com.belnetec.quicklove.ui.index.message.attention;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies AttentionMessageFragment with its presenter. create wraps a provider, and each
 * injectMembers call takes one presenter from it and stores it in the base fragment's mPresenter
 * field.
 */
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
