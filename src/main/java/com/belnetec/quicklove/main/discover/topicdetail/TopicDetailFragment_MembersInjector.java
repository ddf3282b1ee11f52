/*
 * Injects a TopicDetailFragment's presenter field from the supplied provider, delegating to the
 * base fragment's injector helper so the field written is the one the base fragment declares.
 */
package com.belnetec.quicklove.main.discover.topicdetail;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailFragment_MembersInjector implements MembersInjector<TopicDetailFragment> {
  private final Provider<TopicDetailPresenter> mPresenterProvider;

  public TopicDetailFragment_MembersInjector(Provider<TopicDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicDetailFragment> create(
      Provider<TopicDetailPresenter> mPresenterProvider) {
    return new TopicDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicDetailFragment instance) {
    // Each call asks the provider for a value, so whether repeated injections share one presenter
    // depends on how that provider caches.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
