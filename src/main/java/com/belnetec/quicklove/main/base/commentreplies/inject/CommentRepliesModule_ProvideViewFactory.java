/*
 * Hands out the screen's View role. It takes a fragment from fragmentProvider and passes it to
 * CommentRepliesModule.provideView, which returns it unchanged; a null result throws
 * NullPointerException instead of reaching the caller.
 */
package com.belnetec.quicklove.main.base.commentreplies.inject;

import com.belnetec.quicklove.main.base.commentreplies.CommentRepliesContract;
import com.belnetec.quicklove.main.base.commentreplies.CommentRepliesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentRepliesModule_ProvideViewFactory implements Factory<CommentRepliesContract.View> {
  private final CommentRepliesModule module;

  private final Provider<CommentRepliesFragment> fragmentProvider;

  public CommentRepliesModule_ProvideViewFactory(CommentRepliesModule module,
      Provider<CommentRepliesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommentRepliesContract.View get() {
    // The fragment is requested again on every get, so any caching depends on the provider passed
    // in, not on this class.
    return provideView(module, fragmentProvider.get());
  }

  public static CommentRepliesModule_ProvideViewFactory create(CommentRepliesModule module,
      Provider<CommentRepliesFragment> fragmentProvider) {
    return new CommentRepliesModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static CommentRepliesContract.View provideView(CommentRepliesModule instance,
      CommentRepliesFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
