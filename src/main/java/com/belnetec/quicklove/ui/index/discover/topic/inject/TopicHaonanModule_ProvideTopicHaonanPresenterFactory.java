/*
 * Factory that builds a TopicHaonanPresenter by reading a CommonRepository from its provider and
 * passing it to the module. The component wraps it in DoubleCheck, so inside a component this runs
 * once.
 */
package com.belnetec.quicklove.ui.index.discover.topic.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.discover.topic.TopicHaonanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TopicHaonanModule_ProvideTopicHaonanPresenterFactory
    implements Factory<TopicHaonanPresenter> {
  private final TopicHaonanModule module;

  // Held as a Provider, so the repository is fetched only when a presenter is actually built.
  private final Provider<CommonRepository> repositoryProvider;

  public TopicHaonanModule_ProvideTopicHaonanPresenterFactory(
      TopicHaonanModule module, Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopicHaonanPresenter get() {
    // Resolves the repository on every call; because the module creates a new presenter each time,
    // an unwrapped get yields a new presenter per call.
    return provideTopicHaonanPresenter(module, repositoryProvider.get());
  }

  public static TopicHaonanModule_ProvideTopicHaonanPresenterFactory create(
      TopicHaonanModule module, Provider<CommonRepository> repositoryProvider) {
    return new TopicHaonanModule_ProvideTopicHaonanPresenterFactory(
        module, repositoryProvider);
  }

  public static TopicHaonanPresenter provideTopicHaonanPresenter(
      TopicHaonanModule instance, CommonRepository repository) {
    // Rejects a null presenter with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideTopicHaonanPresenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
