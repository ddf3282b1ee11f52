/*
 * Turns the module's view binding into a factory: get takes a fragment from the given provider and
 * asks the module to expose it as the contract's view.
 */
package com.belnetec.quicklove.ui.index.discover.topicdetail.inject;

import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailContract;
import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicDetailModule_ProvideViewFactory implements Factory<TopicDetailContract.View> {
  private final TopicDetailModule module;

  /**
   * Supplies the fragment passed to provideView; the module's own stored fragment is not read on
   * this path.
   */
  private final Provider<TopicDetailFragment> fragmentProvider;

  public TopicDetailModule_ProvideViewFactory(TopicDetailModule module,
      Provider<TopicDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TopicDetailContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static TopicDetailModule_ProvideViewFactory create(TopicDetailModule module,
      Provider<TopicDetailFragment> fragmentProvider) {
    return new TopicDetailModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static TopicDetailContract.View provideView(TopicDetailModule instance,
      TopicDetailFragment rxFragment) {
    // A null fragment from the provider comes back null from the module and fails this check with
    // a NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(rxFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
