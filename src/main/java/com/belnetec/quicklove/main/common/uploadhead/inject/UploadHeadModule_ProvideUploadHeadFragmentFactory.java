/*
 * Wraps UploadHeadModule.provideUploadHeadFragment as a Factory, returning on each get() the
 * fragment the module was built with.
 */
package com.belnetec.quicklove.main.common.uploadhead.inject;

import com.belnetec.quicklove.main.common.uploadhead.UploadHeadFragment;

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

  /**
   * A null from the module throws a NullPointerException with this message instead of being handed
   * on to callers.
   */
  public static UploadHeadFragment provideUploadHeadFragment(UploadHeadModule module) {
    return Preconditions.checkNotNull(module.provideUploadHeadFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
