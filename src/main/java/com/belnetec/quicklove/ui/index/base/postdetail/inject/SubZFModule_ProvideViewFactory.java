/*
 * Yields the SubZFContract.View through a SubZFModule. get takes a SubZFFragment from
 * fragmentProvider and passes it with the module to the static provideView, which returns what the
 * module's provideView gives back and throws a NullPointerException with the quoted message when
 * that is null.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.ui.index.base.postdetail.SubZFContract;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZFFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubZFModule_ProvideViewFactory implements Factory<SubZFContract.View> {
  private final SubZFModule module;

  private final Provider<SubZFFragment> fragmentProvider;

  public SubZFModule_ProvideViewFactory(SubZFModule module,
      Provider<SubZFFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubZFContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static SubZFModule_ProvideViewFactory create(SubZFModule module,
      Provider<SubZFFragment> fragmentProvider) {
    return new SubZFModule_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * Static so a caller that already holds a module and a fragment can skip the factory object.
   */
  public static SubZFContract.View provideView(SubZFModule instance, SubZFFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
