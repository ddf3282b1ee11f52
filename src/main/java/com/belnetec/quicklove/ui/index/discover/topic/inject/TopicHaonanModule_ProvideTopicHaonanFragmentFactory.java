/*
 * Factory that supplies the fragment held by a TopicHaonanModule. Its static method can also be
 * called without a factory instance and checks the result for null.
 */
package com.belnetec.quicklove.ui.index.discover.topic.inject;

import com.belnetec.quicklove.ui.index.discover.topic.TopicHaonanFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TopicHaonanModule_ProvideTopicHaonanFragmentFactory
    implements Factory<TopicHaonanFragment> {
  private final TopicHaonanModule module;

  public TopicHaonanModule_ProvideTopicHaonanFragmentFactory(
      TopicHaonanModule module) {
    this.module = module;
  }

  @Override
  public TopicHaonanFragment get() {
    // Nothing is cached here; each get asks the module again, which returns the same stored
    // fragment.
    return provideTopicHaonanFragment(module);
  }

  public static TopicHaonanModule_ProvideTopicHaonanFragmentFactory create(
      TopicHaonanModule module) {
    return new TopicHaonanModule_ProvideTopicHaonanFragmentFactory(module);
  }

  public static TopicHaonanFragment provideTopicHaonanFragment(
      TopicHaonanModule instance) {
    // Throws NullPointerException if the module was built with a null fragment.
    return Preconditions.checkNotNull(
        instance.provideTopicHaonanFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
