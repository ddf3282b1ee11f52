/*
 * Fills a TopicHaonanFragment's presenter from a Provider. It goes through the base fragment's
 * injector because mPresenter is declared on BaseFragment.
 */
package com.belnetec.quicklove.ui.index.discover.topic;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicHaonanFragment_MembersInjector implements MembersInjector<TopicHaonanFragment> {
  private final Provider<TopicHaonanPresenter> mPresenterProvider;

  public TopicHaonanFragment_MembersInjector(Provider<TopicHaonanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicHaonanFragment> create(
      Provider<TopicHaonanPresenter> mPresenterProvider) {
    return new TopicHaonanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicHaonanFragment instance) {
    // A presenter is pulled from the provider at each injection; the provider's scope decides
    // whether instances are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
