/*
 * Injects TopicHaonanFragment's presenter: each injectMembers call takes a presenter from the
 * provider and passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belnetec.quicklove.main.discover.topic;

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
    // Whether each call yields a new presenter depends on the scope of the provider given to
    // create.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
