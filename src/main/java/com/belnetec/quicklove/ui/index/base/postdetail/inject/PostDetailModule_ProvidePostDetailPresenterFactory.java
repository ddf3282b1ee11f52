/*
 * Turns PostDetailModule.providePostDetailPresenter into a Factory. get pulls a CommonRepository
 * from the supplied provider, passes it to the module, and null-checks the presenter returned.
 * With no caching here, each get produces a fresh presenter; a component gets one shared presenter
 * by wrapping this factory in DoubleCheck.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostDetailModule_ProvidePostDetailPresenterFactory implements Factory<PostDetailPresenter> {
  private final PostDetailModule module;

  private final Provider<CommonRepository> iModelProvider;

  public PostDetailModule_ProvidePostDetailPresenterFactory(
      PostDetailModule module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PostDetailPresenter get() {
    // The repository is requested on every get, so the provider decides whether repositories are
    // shared.
    return providePostDetailPresenter(module, iModelProvider.get());
  }

  public static PostDetailModule_ProvidePostDetailPresenterFactory create(
      PostDetailModule module,
      Provider<CommonRepository> iModelProvider) {
    return new PostDetailModule_ProvidePostDetailPresenterFactory(module, iModelProvider);
  }

  /**
   * A null presenter from the module throws NullPointerException with this message.
   */
  public static PostDetailPresenter providePostDetailPresenter(PostDetailModule instance, CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.providePostDetailPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
