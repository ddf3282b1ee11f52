/*
 * Creates a presenter by taking a repository from the supplied provider and handing it to the
 * module. Nothing is cached here, so each get builds a new presenter; any single-instance
 * behaviour comes from wrapping this factory, as DaggerPostReportComponent does with DoubleCheck.
 */
package com.belnetec.quicklove.ui.index.base.postreport.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.postreport.PostReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostReportModule_ProvidePostReportPresenterFactory implements Factory<PostReportPresenter> {
  private final PostReportModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public PostReportModule_ProvidePostReportPresenterFactory(PostReportModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostReportPresenter get() {
    // The repository provider is read on every call, so the repository is looked up afresh each
    // time a presenter is built.
    return providePostReportPresenter(module, repositoryProvider.get());
  }

  public static PostReportModule_ProvidePostReportPresenterFactory create(PostReportModule module,
      Provider<CommonRepository> repositoryProvider) {
    return new PostReportModule_ProvidePostReportPresenterFactory(module, repositoryProvider);
  }

  public static PostReportPresenter providePostReportPresenter(PostReportModule instance,
      CommonRepository commonRepository) {
    return Preconditions.checkNotNull(instance.providePostReportPresenter(commonRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
