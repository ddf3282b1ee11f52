/*
 * Dagger factory that hands out the fragment stored in the module. get calls the static provide
 * method, which refuses a null return.
 */
package com.belnetec.quicklove.ui.index.base.commentreplies.inject;

import com.belnetec.quicklove.ui.index.base.commentreplies.CommentRepliesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentRepliesModule_ProvideCommentRepliesFragmentFactory implements Factory<CommentRepliesFragment> {
  private final CommentRepliesModule module;

  public CommentRepliesModule_ProvideCommentRepliesFragmentFactory(CommentRepliesModule module) {
    this.module = module;
  }

  @Override
  public CommentRepliesFragment get() {
    // Each call goes back to the module, which returns the same stored fragment every time.
    return provideCommentRepliesFragment(module);
  }

  public static CommentRepliesModule_ProvideCommentRepliesFragmentFactory create(
      CommentRepliesModule module) {
    return new CommentRepliesModule_ProvideCommentRepliesFragmentFactory(module);
  }

  public static CommentRepliesFragment provideCommentRepliesFragment(
      CommentRepliesModule instance) {
    // A module built with a null fragment fails here with this message.
    return Preconditions.checkNotNull(
        instance.provideCommentRepliesFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
