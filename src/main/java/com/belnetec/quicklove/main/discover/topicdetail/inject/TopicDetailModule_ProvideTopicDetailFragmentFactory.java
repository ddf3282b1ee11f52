/*
 * Wraps TopicDetailModule.provideTopicDetailFragment as a Factory. A component can obtain the
 * module's fragment through get, or call the static helper without creating a factory instance.
 */
package com.belnetec.quicklove.main.discover.topicdetail.inject;

import com.belnetec.quicklove.main.discover.topicdetail.TopicDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicDetailModule_ProvideTopicDetailFragmentFactory
    implements Factory<TopicDetailFragment> {
  private final TopicDetailModule module;

  public TopicDetailModule_ProvideTopicDetailFragmentFactory(TopicDetailModule module) {
    this.module = module;
  }

  @Override
  public TopicDetailFragment get() {
    return provideTopicDetailFragment(module);
  }

  public static TopicDetailModule_ProvideTopicDetailFragmentFactory create(
      TopicDetailModule module) {
    return new TopicDetailModule_ProvideTopicDetailFragmentFactory(module);
  }

  public static TopicDetailFragment provideTopicDetailFragment(TopicDetailModule instance) {
    // If the module was built with a null fragment, this throws NullPointerException with the
    // message below instead of handing null onward.
    return Preconditions.checkNotNull(
        instance.provideTopicDetailFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
