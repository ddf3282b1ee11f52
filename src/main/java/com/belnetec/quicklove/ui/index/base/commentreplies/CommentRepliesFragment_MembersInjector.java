/*
 * Sets a CommentRepliesFragment's presenter. Each injectMembers call takes one
 * CommentRepliesPresenter from the provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, the routine that fills mPresenter.
 */
package com.belnetec.quicklove.ui.index.base.commentreplies;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentRepliesFragment_MembersInjector implements MembersInjector<CommentRepliesFragment> {
  private final Provider<CommentRepliesPresenter> mPresenterProvider;

  public CommentRepliesFragment_MembersInjector(Provider<CommentRepliesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentRepliesFragment> create(
      Provider<CommentRepliesPresenter> mPresenterProvider) {
    return new CommentRepliesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentRepliesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
