/*
 * Wraps the module's fragment binding as a factory. get and the static method both ask the module
 * for its stored fragment, and neither caches it.
 */
package com.belnetec.quicklove.ui.index.discover.topicdetail.inject;

import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicDetailModule_ProvideTopicDetailFragmentFactory implements Factory<TopicDetailFragment> {
  private final TopicDetailModule module;

  public TopicDetailModule_ProvideTopicDetailFragmentFactory(TopicDetailModule module) {
    this.module = module;
  }

  @Override
  public TopicDetailFragment get() {
    return provideTopicDetailFragment(module);
  }

  public static TopicDetailModule_ProvideTopicDetailFragmentFactory create(TopicDetailModule module) {
    return new TopicDetailModule_ProvideTopicDetailFragmentFactory(module);
  }

  public static TopicDetailFragment provideTopicDetailFragment(TopicDetailModule instance) {
    // A null fragment, such as one from a module built with null, fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTopicDetailFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
