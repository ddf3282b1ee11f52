/*
 * Exposes PostDetailModule's presenter binding as a Dagger Factory. get pulls a repository from
 * the supplied provider and hands it to the module, which constructs a new PostDetailPresenter on
 * each call. DaggerPostDetailComponent wraps this factory in DoubleCheck, so within a component
 * only its first get actually runs.
 */
package com.belnetec.quicklove.main.base.postdetail.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.postdetail.PostDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PostDetailModule_ProvidePostDetailPresenterFactory
    implements Factory<PostDetailPresenter> {
  private final PostDetailModule module;

  private final Provider<CommonRepository> iModelProvider;

  public PostDetailModule_ProvidePostDetailPresenterFactory(
      PostDetailModule module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PostDetailPresenter get() {
    // The repository is requested on every get, so an unwrapped factory queries the provider once
    // per presenter created.
    return providePostDetailPresenter(module, iModelProvider.get());
  }

  public static PostDetailModule_ProvidePostDetailPresenterFactory create(
      PostDetailModule module, Provider<CommonRepository> iModelProvider) {
    return new PostDetailModule_ProvidePostDetailPresenterFactory(module, iModelProvider);
  }

  public static PostDetailPresenter providePostDetailPresenter(
      PostDetailModule instance, CommonRepository iModel) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
            instance.providePostDetailPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
