/*
 * Wraps UploadHeadModule.provideUploadHeadPresenter as a Factory: get() pulls a CommonRepository
 * from the supplied provider and passes it to the module, which builds the presenter. The factory
 * itself caches nothing, so each get() yields a new presenter; the component wraps it in
 * DoubleCheck to keep one per scope.
 */
package com.belnetec.quicklove.main.common.uploadhead.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.common.uploadhead.UploadHeadPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadHeadModule_ProvideUploadHeadPresenterFactory implements Factory<UploadHeadPresenter> {
  private final UploadHeadModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public UploadHeadModule_ProvideUploadHeadPresenterFactory(UploadHeadModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadHeadPresenter get() {
    return provideUploadHeadPresenter(module, repositoryProvider.get());
  }

  public static UploadHeadModule_ProvideUploadHeadPresenterFactory create(UploadHeadModule module,
      Provider<CommonRepository> repositoryProvider) {
    return new UploadHeadModule_ProvideUploadHeadPresenterFactory(module, repositoryProvider);
  }

  public static UploadHeadPresenter provideUploadHeadPresenter(UploadHeadModule module,
      CommonRepository repository) {
    // A null presenter from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideUploadHeadPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
