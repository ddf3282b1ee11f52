/*
 * Dagger members injector for PostDetailFragment: create wraps a presenter provider, and each
 * injectMembers call takes a presenter from it and sets the fragment's mPresenter through
 * BaseFragment_MembersInjector.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailFragment_MembersInjector implements MembersInjector<PostDetailFragment> {
  private final Provider<PostDetailPresenter> mPresenterProvider;

  public PostDetailFragment_MembersInjector(Provider<PostDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostDetailFragment> create(
      Provider<PostDetailPresenter> mPresenterProvider) {
    return new PostDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostDetailFragment instance) {
    // get runs on each injection, so whether presenters are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
