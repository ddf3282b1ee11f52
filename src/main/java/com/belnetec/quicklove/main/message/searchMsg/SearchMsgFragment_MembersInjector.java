/*
 * Injects a SearchMsgFragment's presenter: each injectMembers call takes one presenter from the
 * supplied provider and stores it through the base fragment's mPresenter injector. create only
 * wraps the provider, so no presenter is built before injection.
 */
package com.belnetec.quicklove.main.message.searchMsg;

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
