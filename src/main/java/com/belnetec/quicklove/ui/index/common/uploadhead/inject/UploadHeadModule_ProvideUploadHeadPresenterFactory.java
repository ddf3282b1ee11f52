/*
 * Builds an UploadHeadPresenter on each get. It pulls a CommonRepository from iModelProvider and
 * passes it to the module's provideUploadHeadPresenter, so every call makes a new presenter unless
 * the caller caches it, as DaggerUploadHeadComponent does with DoubleCheck.
 */
package com.belnetec.quicklove.ui.index.common.uploadhead.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.common.uploadhead.UploadHeadPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadHeadModule_ProvideUploadHeadPresenterFactory implements Factory<UploadHeadPresenter> {
  private final UploadHeadModule module;

  private final Provider<CommonRepository> iModelProvider;

  public UploadHeadModule_ProvideUploadHeadPresenterFactory(UploadHeadModule module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public UploadHeadPresenter get() {
    return provideUploadHeadPresenter(module, iModelProvider.get());
  }

  public static UploadHeadModule_ProvideUploadHeadPresenterFactory create(UploadHeadModule module,
      Provider<CommonRepository> iModelProvider) {
    return new UploadHeadModule_ProvideUploadHeadPresenterFactory(module, iModelProvider);
  }

  public static UploadHeadPresenter provideUploadHeadPresenter(UploadHeadModule instance,
      CommonRepository iModel) {
    // If the module returned null, checkNotNull would throw a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.provideUploadHeadPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
