/*
 * Fills a ChatMoreFragment's presenter from a Provider. Each injectMembers call takes one
 * presenter from mPresenterProvider and assigns it through the base fragment's injector, so
 * whether presenters are shared depends on that provider.
 */
package com.belnetec.quicklove.ui.index.message.chatmore;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMoreFragment_MembersInjector implements MembersInjector<ChatMoreFragment> {
  private final Provider<ChatMorePresenter> mPresenterProvider;

  public ChatMoreFragment_MembersInjector(Provider<ChatMorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatMoreFragment> create(
      Provider<ChatMorePresenter> mPresenterProvider) {
    return new ChatMoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatMoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
