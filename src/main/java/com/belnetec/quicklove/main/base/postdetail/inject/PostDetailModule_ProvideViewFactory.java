/*
 * Exposes PostDetailModule's view binding as a Dagger Factory. get asks the fragment provider for
 * a fragment and passes it through the module, which returns that same object as the
 * PostDetailContract.View. A null result throws NullPointerException, so callers never receive a
 * null view.
 */
package com.belnetec.quicklove.main.base.postdetail.inject;

import com.belnetec.quicklove.main.base.postdetail.PostDetailContract;
import com.belnetec.quicklove.main.base.postdetail.PostDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PostDetailModule_ProvideViewFactory
    implements Factory<PostDetailContract.View> {
  private final PostDetailModule module;

  private final Provider<PostDetailFragment> fragmentProvider;

  public PostDetailModule_ProvideViewFactory(
      PostDetailModule module, Provider<PostDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PostDetailContract.View get() {
    // Each get consults the fragment provider anew; any caching is up to that provider.
    return provideView(module, fragmentProvider.get());
  }

  public static PostDetailModule_ProvideViewFactory create(
      PostDetailModule module, Provider<PostDetailFragment> fragmentProvider) {
    return new PostDetailModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static PostDetailContract.View provideView(
      PostDetailModule instance, PostDetailFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
