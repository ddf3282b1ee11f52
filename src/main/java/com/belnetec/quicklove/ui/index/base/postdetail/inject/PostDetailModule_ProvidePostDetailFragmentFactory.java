/*
 * Adapts PostDetailModule.providePostDetailFragment to a Factory. get delegates to the static
 * method, which returns the module's stored fragment or throws NullPointerException when that
 * fragment is null.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostDetailModule_ProvidePostDetailFragmentFactory implements Factory<PostDetailFragment> {
  private final PostDetailModule module;

  public PostDetailModule_ProvidePostDetailFragmentFactory(PostDetailModule module) {
    this.module = module;
  }

  @Override
  public PostDetailFragment get() {
    return providePostDetailFragment(module);
  }

  public static PostDetailModule_ProvidePostDetailFragmentFactory create(PostDetailModule module) {
    return new PostDetailModule_ProvidePostDetailFragmentFactory(module);
  }

  /**
   * The static form lets a caller use a module without creating a factory. Nothing is cached, so
   * each call rereads the module.
   */
  public static PostDetailFragment providePostDetailFragment(PostDetailModule instance) {
    return Preconditions.checkNotNull(instance.providePostDetailFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
