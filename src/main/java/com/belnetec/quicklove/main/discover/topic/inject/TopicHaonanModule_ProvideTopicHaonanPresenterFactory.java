/*
 * Factory that builds a TopicHaonanPresenter from a TopicHaonanModule and a CommonRepository
 * provider. get() pulls a repository and calls the module, so each call produces a new presenter
 * unless a caching wrapper sits in front. The static method lets callers that already hold a
 * repository skip the provider.
 */
package com.belnetec.quicklove.main.discover.topic.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.discover.topic.TopicHaonanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicHaonanModule_ProvideTopicHaonanPresenterFactory
    implements Factory<TopicHaonanPresenter> {
  private final TopicHaonanModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public TopicHaonanModule_ProvideTopicHaonanPresenterFactory(
      TopicHaonanModule module, Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopicHaonanPresenter get() {
    // The repository is fetched on each call. It is read only once per component because
    // DaggerTopicHaonanComponent caches the result.
    return provideTopicHaonanPresenter(module, repositoryProvider.get());
  }

  public static TopicHaonanModule_ProvideTopicHaonanPresenterFactory create(
      TopicHaonanModule module, Provider<CommonRepository> repositoryProvider) {
    return new TopicHaonanModule_ProvideTopicHaonanPresenterFactory(module, repositoryProvider);
  }

  public static TopicHaonanPresenter provideTopicHaonanPresenter(
      TopicHaonanModule instance, CommonRepository repository) {
    // A null presenter from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideTopicHaonanPresenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
