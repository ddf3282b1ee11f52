/*
 * Builds a CommentRepliesPresenter through CommentRepliesModule, pulling the repository from its
 * provider at each get. This factory caches nothing, so each get makes a new presenter;
 * DaggerCommentRepliesComponent wraps it in DoubleCheck to keep one per component.
 */
package com.belnetec.quicklove.main.base.commentreplies.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.commentreplies.CommentRepliesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentRepliesModule_ProvideCommentRepliesPresenterFactory implements Factory<CommentRepliesPresenter> {
  private final CommentRepliesModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public CommentRepliesModule_ProvideCommentRepliesPresenterFactory(CommentRepliesModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommentRepliesPresenter get() {
    // The repository is fetched before the module runs, so a failing repository lookup stops the
    // call before any presenter is built.
    return provideCommentRepliesPresenter(module, repositoryProvider.get());
  }

  public static CommentRepliesModule_ProvideCommentRepliesPresenterFactory create(
      CommentRepliesModule module, Provider<CommonRepository> repositoryProvider) {
    return new CommentRepliesModule_ProvideCommentRepliesPresenterFactory(module, repositoryProvider);
  }

  public static CommentRepliesPresenter provideCommentRepliesPresenter(CommentRepliesModule instance,
      CommonRepository repository) {
    // If the module returns a null presenter, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideCommentRepliesPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
