/*
 * Dagger factory for the view contract. It takes the fragment from a provider, gives it to the
 * module's provideView method and rejects a null result.
 */
package com.belnetec.quicklove.ui.index.base.commentreplies.inject;

import com.belnetec.quicklove.ui.index.base.commentreplies.CommentRepliesContract;
import com.belnetec.quicklove.ui.index.base.commentreplies.CommentRepliesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentRepliesModule_ProvideViewFactory implements Factory<CommentRepliesContract.View> {
  private final CommentRepliesModule module;

  /**
   * Supplies the fragment argument of provideView.
   */
  private final Provider<CommentRepliesFragment> fragmentProvider;

  public CommentRepliesModule_ProvideViewFactory(CommentRepliesModule module,
      Provider<CommentRepliesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommentRepliesContract.View get() {
    // The fragment is fetched anew on each call, and the module returns it as the view.
    return provideView(module, fragmentProvider.get());
  }

  public static CommentRepliesModule_ProvideViewFactory create(CommentRepliesModule module,
      Provider<CommentRepliesFragment> fragmentProvider) {
    return new CommentRepliesModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static CommentRepliesContract.View provideView(CommentRepliesModule instance,
      CommentRepliesFragment rxFragment) {
    // The module returns the fragment it is given, so a null fragment fails here.
    return Preconditions.checkNotNull(instance.provideView(rxFragment), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
