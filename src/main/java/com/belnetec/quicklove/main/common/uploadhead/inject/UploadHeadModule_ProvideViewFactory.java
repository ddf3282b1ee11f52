/*
 * Wraps UploadHeadModule.provideView as a Factory: get() resolves the fragment through the given
 * provider, then hands it to the module, which returns it as the contract view.
 */
package com.belnetec.quicklove.main.common.uploadhead.inject;

import com.belnetec.quicklove.main.common.uploadhead.UploadHeadContract;
import com.belnetec.quicklove.main.common.uploadhead.UploadHeadFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadHeadModule_ProvideViewFactory implements Factory<UploadHeadContract.View> {
  private final UploadHeadModule module;

  private final Provider<UploadHeadFragment> fragmentProvider;

  public UploadHeadModule_ProvideViewFactory(UploadHeadModule module,
      Provider<UploadHeadFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UploadHeadContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static UploadHeadModule_ProvideViewFactory create(UploadHeadModule module,
      Provider<UploadHeadFragment> fragmentProvider) {
    return new UploadHeadModule_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * The view comes from the rxFragment argument, not from the fragment stored in the module, so
   * the provider decides which instance is used; a null result throws a NullPointerException.
   */
  public static UploadHeadContract.View provideView(UploadHeadModule module,
      UploadHeadFragment rxFragment) {
    return Preconditions.checkNotNull(module.provideView(rxFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
