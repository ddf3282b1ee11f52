/*
 * Dagger factory that builds the comment-replies presenter. It pulls a repository from its
 * provider and passes it to the module's provide method. Any null result is rejected.
 */
package com.belnetec.quicklove.ui.index.base.commentreplies.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.commentreplies.CommentRepliesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentRepliesModule_ProvideCommentRepliesPresenterFactory implements Factory<CommentRepliesPresenter> {
  private final CommentRepliesModule module;

  /**
   * Read again on every get, so this factory adds no caching of its own.
   */
  private final Provider<CommonRepository> iModelProvider;

  public CommentRepliesModule_ProvideCommentRepliesPresenterFactory(CommentRepliesModule module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public CommentRepliesPresenter get() {
    // Each call builds a new presenter. DaggerCommentRepliesComponent wraps this factory in
    // DoubleCheck, so that component holds one presenter.
    return provideCommentRepliesPresenter(module, iModelProvider.get());
  }

  public static CommentRepliesModule_ProvideCommentRepliesPresenterFactory create(
      CommentRepliesModule module, Provider<CommonRepository> iModelProvider) {
    return new CommentRepliesModule_ProvideCommentRepliesPresenterFactory(module, iModelProvider);
  }

  public static CommentRepliesPresenter provideCommentRepliesPresenter(CommentRepliesModule instance,
      CommonRepository iModel) {
    // Null checking the module's result turns a missing presenter into an immediate error.
    return Preconditions.checkNotNull(
        instance.provideCommentRepliesPresenter(iModel), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
