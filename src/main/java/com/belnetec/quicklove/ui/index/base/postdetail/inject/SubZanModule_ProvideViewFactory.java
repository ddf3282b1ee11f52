/*
 * Resolves SubZanContract.View. get pulls a SubZanFragment from fragmentProvider, and the static
 * provideView passes it to the module's provideView, which in SubZanModule returns that same
 * fragment. A null result is rejected with a NullPointerException carrying the quoted message.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.ui.index.base.postdetail.SubZanContract;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZanFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubZanModule_ProvideViewFactory implements Factory<SubZanContract.View> {
  private final SubZanModule module;

  private final Provider<SubZanFragment> fragmentProvider;

  public SubZanModule_ProvideViewFactory(SubZanModule module,
      Provider<SubZanFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubZanContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static SubZanModule_ProvideViewFactory create(SubZanModule module,
      Provider<SubZanFragment> fragmentProvider) {
    return new SubZanModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static SubZanContract.View provideView(SubZanModule instance, SubZanFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
