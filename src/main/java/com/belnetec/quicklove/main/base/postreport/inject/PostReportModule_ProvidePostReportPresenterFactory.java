/*
 * Factory that builds a PostReportPresenter from a module and a repository provider. Each get asks
 * the provider for a repository and has the module build the presenter, and a null result is
 * rejected.
 */
package com.belnetec.quicklove.main.base.postreport.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.postreport.PostReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostReportModule_ProvidePostReportPresenterFactory implements Factory<PostReportPresenter> {
  private final PostReportModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public PostReportModule_ProvidePostReportPresenterFactory(PostReportModule module, Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostReportPresenter get() {
    // Builds a new presenter on every call; in DaggerPostReportComponent the DoubleCheck wrapper
    // around this factory makes it happen once.
    return providePostReportPresenter(module, repositoryProvider.get());
  }

  public static PostReportModule_ProvidePostReportPresenterFactory create(PostReportModule module, Provider<CommonRepository> repositoryProvider) {
    return new PostReportModule_ProvidePostReportPresenterFactory(module, repositoryProvider);
  }

  /**
   * Static form so callers can build the presenter from a module and repository without creating a
   * factory; a null return fails with this message.
   */
  public static PostReportPresenter providePostReportPresenter(PostReportModule instance, CommonRepository mModel) {
    return Preconditions.checkNotNull(instance.providePostReportPresenter(mModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
