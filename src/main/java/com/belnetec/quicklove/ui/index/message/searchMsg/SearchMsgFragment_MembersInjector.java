/*
 * Sets a SearchMsgFragment's presenter field. injectMembers takes one presenter from the provider
 * on each call and sets it through BaseFragment_MembersInjector, so whether fragments share a
 * presenter depends on the provider given to create.
 */
package com.belnetec.quicklove.ui.index.message.searchMsg;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMsgFragment_MembersInjector implements MembersInjector<SearchMsgFragment> {
  private final Provider<SearchMsgPresenter> mPresenterProvider;

   public SearchMsgFragment_MembersInjector(Provider<SearchMsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchMsgFragment> create(
      Provider<SearchMsgPresenter> mPresenterProvider) {
    return new SearchMsgFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchMsgFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
