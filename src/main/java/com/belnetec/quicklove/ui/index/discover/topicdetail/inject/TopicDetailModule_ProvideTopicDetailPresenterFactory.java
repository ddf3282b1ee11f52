/*
 * Turns the module's presenter binding into a factory: get pulls a repository from the given
 * provider, then asks the module for a presenter built on it.
 */
package com.belnetec.quicklove.ui.index.discover.topicdetail.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicDetailModule_ProvideTopicDetailPresenterFactory implements Factory<TopicDetailPresenter> {
  private final TopicDetailModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public TopicDetailModule_ProvideTopicDetailPresenterFactory(TopicDetailModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopicDetailPresenter get() {
    // Each call fetches the repository again and yields a new presenter; the component wraps this
    // factory in DoubleCheck so that one presenter is reused.
    return provideTopicDetailPresenter(module, repositoryProvider.get());
  }

  public static TopicDetailModule_ProvideTopicDetailPresenterFactory create(TopicDetailModule module,
      Provider<CommonRepository> repositoryProvider) {
    return new TopicDetailModule_ProvideTopicDetailPresenterFactory(module, repositoryProvider);
  }

  public static TopicDetailPresenter provideTopicDetailPresenter(TopicDetailModule instance,
      CommonRepository repository) {
    // The module builds the presenter with new, so it is not null here, but a null would throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTopicDetailPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
