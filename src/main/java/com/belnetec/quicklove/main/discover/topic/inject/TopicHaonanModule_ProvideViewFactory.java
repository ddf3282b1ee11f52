/*
 * Factory that exposes the module's fragment as TopicHaonanContract.View. get() resolves a
 * fragment from the supplied provider and passes it to the module's provideView, which returns it
 * unchanged. A null result throws instead of being injected.
 */
package com.belnetec.quicklove.main.discover.topic.inject;

import com.belnetec.quicklove.main.discover.topic.TopicHaonanContract;
import com.belnetec.quicklove.main.discover.topic.TopicHaonanFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicHaonanModule_ProvideViewFactory
    implements Factory<TopicHaonanContract.View> {
  private final TopicHaonanModule module;

  private final Provider<TopicHaonanFragment> fragmentProvider;

  public TopicHaonanModule_ProvideViewFactory(
      TopicHaonanModule module, Provider<TopicHaonanFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TopicHaonanContract.View get() {
    // The fragment provider is queried on every call. Whether it caches depends on the provider
    // passed in.
    return provideView(module, fragmentProvider.get());
  }

  public static TopicHaonanModule_ProvideViewFactory create(
      TopicHaonanModule module, Provider<TopicHaonanFragment> fragmentProvider) {
    return new TopicHaonanModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static TopicHaonanContract.View provideView(
      TopicHaonanModule instance, TopicHaonanFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
