/*
 * Supplies a fragment's presenter field: each injectMembers call takes a value from the held
 * provider and passes it, with the fragment, to the base fragment injector, which does the
 * assignment.
 */
package com.belnetec.quicklove.ui.index.discover.topicdetail;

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
    // Whether this presenter is new or shared depends only on the provider given to create.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
