/*
 * Supplies the screen's View role: get asks the fragment provider for the fragment and passes it
 * to TopicDetailModule.provideView, which returns that same fragment typed as
 * TopicDetailContract.View. The static helper allows the same call without a factory instance.
 */
package com.belnetec.quicklove.main.discover.topicdetail.inject;

import com.belnetec.quicklove.main.discover.topicdetail.TopicDetailContract;
import com.belnetec.quicklove.main.discover.topicdetail.TopicDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicDetailModule_ProvideViewFactory
    implements Factory<TopicDetailContract.View> {
  private final TopicDetailModule module;

  private final Provider<TopicDetailFragment> fragmentProvider;

  public TopicDetailModule_ProvideViewFactory(
      TopicDetailModule module, Provider<TopicDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TopicDetailContract.View get() {
    // The fragment is fetched on each get, so the result follows whatever the fragment provider
    // returns at that moment.
    return provideView(module, fragmentProvider.get());
  }

  public static TopicDetailModule_ProvideViewFactory create(
      TopicDetailModule module, Provider<TopicDetailFragment> fragmentProvider) {
    return new TopicDetailModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static TopicDetailContract.View provideView(
      TopicDetailModule instance, TopicDetailFragment fragment) {
    // Fails with this message if the fragment passed in is null, because provideView returns its
    // argument unchanged.
    return Preconditions.checkNotNull(
        instance.provideView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
