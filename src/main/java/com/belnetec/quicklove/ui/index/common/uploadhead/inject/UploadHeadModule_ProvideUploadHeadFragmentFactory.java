/*
 * Returns the fragment held by an UploadHeadModule. get and the static provideUploadHeadFragment
 * both delegate to the module's method and reject a null result with a NullPointerException.
 */
package com.belnetec.quicklove.ui.index.common.uploadhead.inject;

import com.belnetec.quicklove.ui.index.common.uploadhead.UploadHeadFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadHeadModule_ProvideUploadHeadFragmentFactory implements Factory<UploadHeadFragment> {
  private final UploadHeadModule module;

  public UploadHeadModule_ProvideUploadHeadFragmentFactory(UploadHeadModule module) {
    this.module = module;
  }

  @Override
  public UploadHeadFragment get() {
    return provideUploadHeadFragment(module);
  }

  public static UploadHeadModule_ProvideUploadHeadFragmentFactory create(UploadHeadModule module) {
    return new UploadHeadModule_ProvideUploadHeadFragmentFactory(module);
  }

  public static UploadHeadFragment provideUploadHeadFragment(UploadHeadModule instance) {
    // A module built with a null fragment fails here instead of passing null on to later
    // providers.
    return Preconditions.checkNotNull(instance.provideUploadHeadFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
