/*
 * Supplies the contract view: get takes a fragment from fragmentProvider and passes it to the
 * module's provideView, which returns that same fragment typed as UploadHeadContract.View.
 */
package com.belnetec.quicklove.ui.index.common.uploadhead.inject;

import com.belnetec.quicklove.ui.index.common.uploadhead.UploadHeadContract;
import com.belnetec.quicklove.ui.index.common.uploadhead.UploadHeadFragment;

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
    // Each get asks fragmentProvider again, so the view returned is whichever fragment that
    // provider gives at that moment.
    return provideView(module, fragmentProvider.get());
  }

  public static UploadHeadModule_ProvideViewFactory create(UploadHeadModule module,
      Provider<UploadHeadFragment> fragmentProvider) {
    return new UploadHeadModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static UploadHeadContract.View provideView(UploadHeadModule instance,
      UploadHeadFragment uploadHeadFragment) {
    // checkNotNull turns a null fragment into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideView(uploadHeadFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
