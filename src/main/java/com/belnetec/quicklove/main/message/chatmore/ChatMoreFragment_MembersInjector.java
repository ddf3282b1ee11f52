/*
 * Injects ChatMoreFragment's only member, the presenter inherited from BaseFragment, by delegating
 * to BaseFragment_MembersInjector with a presenter taken from the provider.
 */
package com.belnetec.quicklove.main.message.chatmore;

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
    // Fetches a presenter on each call; whether it is shared depends on the provider passed in.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
