/*
 * Factory that returns the fragment held by a TopicHaonanModule. get() and the static helper both
 * go through provideTopicHaonanFragment, which throws if the module returns null. Each call asks
 * the module again and caches nothing.
 */
package com.belnetec.quicklove.main.discover.topic.inject;

import com.belnetec.quicklove.main.discover.topic.TopicHaonanFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicHaonanModule_ProvideTopicHaonanFragmentFactory
    implements Factory<TopicHaonanFragment> {
  private final TopicHaonanModule module;

  public TopicHaonanModule_ProvideTopicHaonanFragmentFactory(TopicHaonanModule module) {
    this.module = module;
  }

  @Override
  public TopicHaonanFragment get() {
    return provideTopicHaonanFragment(module);
  }

  public static TopicHaonanModule_ProvideTopicHaonanFragmentFactory create(
      TopicHaonanModule module) {
    return new TopicHaonanModule_ProvideTopicHaonanFragmentFactory(module);
  }

  public static TopicHaonanFragment provideTopicHaonanFragment(TopicHaonanModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTopicHaonanFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
