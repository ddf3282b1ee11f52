/*
 * Builds the presenter by reading a repository from its provider and passing it to the module's
 * presenter method. It caches nothing, so every get calls the module again and yields a new
 * presenter. The component wraps it in DoubleCheck to keep one presenter.
 */
package com.belnetec.quicklove.main.discover.topicdetail.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.discover.topicdetail.TopicDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicDetailModule_ProvideTopicDetailPresenterFactory
    implements Factory<TopicDetailPresenter> {
  private final TopicDetailModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public TopicDetailModule_ProvideTopicDetailPresenterFactory(
      TopicDetailModule module, Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopicDetailPresenter get() {
    // The repository provider is queried on every get, before the module is called.
    return provideTopicDetailPresenter(module, repositoryProvider.get());
  }

  public static TopicDetailModule_ProvideTopicDetailPresenterFactory create(
      TopicDetailModule module, Provider<CommonRepository> repositoryProvider) {
    return new TopicDetailModule_ProvideTopicDetailPresenterFactory(module, repositoryProvider);
  }

  public static TopicDetailPresenter provideTopicDetailPresenter(
      TopicDetailModule instance, CommonRepository model) {
    // The module always returns a new presenter, so this check fails only if that method is
    // changed to return null.
    return Preconditions.checkNotNull(
        instance.provideTopicDetailPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
