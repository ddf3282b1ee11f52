/*
 * Dagger factory for SubHaoNan1ContractNewYK.View. get() first resolves the fragment through
 * fragmentProvider, then passes it to the module's provideView, which returns that fragment typed
 * as the View. A null result is turned into a NullPointerException with the message shown.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1ContractNewYK;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1FragmentNewYK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan1ModuleNewYK_ProvideViewFactory implements Factory<SubHaoNan1ContractNewYK.View> {
  private final SubHaoNan1ModuleNewYK module;

  /**
   * Supplies the argument to provideView. The module returns this argument, not its own field, so
   * the View is whatever this provider yields.
   */
  private final Provider<SubHaoNan1FragmentNewYK> fragmentProvider;

  public SubHaoNan1ModuleNewYK_ProvideViewFactory(SubHaoNan1ModuleNewYK module,
      Provider<SubHaoNan1FragmentNewYK> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubHaoNan1ContractNewYK.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static SubHaoNan1ModuleNewYK_ProvideViewFactory create(SubHaoNan1ModuleNewYK module,
      Provider<SubHaoNan1FragmentNewYK> fragmentProvider) {
    return new SubHaoNan1ModuleNewYK_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * The null check also catches a null fragment from fragmentProvider, because provideView passes
   * its argument straight through.
   */
  public static SubHaoNan1ContractNewYK.View provideView(
      SubHaoNan1ModuleNewYK instance, SubHaoNan1FragmentNewYK fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
