/*
 * Lets the injector ask for the module's fragment through the Factory interface. Both get and the
 * static method end in the module call, and a null result becomes a NullPointerException with the
 * message below instead of being handed on.
 */
package com.belnetec.quicklove.main.base.commentreplies.inject;

import com.belnetec.quicklove.main.base.commentreplies.CommentRepliesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentRepliesModule_ProvideCommentRepliesFragmentFactory implements Factory<CommentRepliesFragment> {
  private final CommentRepliesModule module;

  public CommentRepliesModule_ProvideCommentRepliesFragmentFactory(CommentRepliesModule module) {
    this.module = module;
  }

  @Override
  public CommentRepliesFragment get() {
    return provideCommentRepliesFragment(module);
  }

  public static CommentRepliesModule_ProvideCommentRepliesFragmentFactory create(
      CommentRepliesModule module) {
    return new CommentRepliesModule_ProvideCommentRepliesFragmentFactory(module);
  }

  public static CommentRepliesFragment provideCommentRepliesFragment(
      CommentRepliesModule instance) {
    return Preconditions.checkNotNull(instance.provideCommentRepliesFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
