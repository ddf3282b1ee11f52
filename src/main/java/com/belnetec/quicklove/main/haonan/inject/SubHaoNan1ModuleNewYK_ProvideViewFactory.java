/*
 * Supplies the SubHaoNan1ContractNewYK.View binding. It asks fragmentProvider for a
 * SubHaoNan1FragmentNewYK and hands that fragment to the module's provideView. get() resolves the
 * fragment afresh on every call, so any reuse depends on the provider passed in. create() and the
 * static provideView let callers build the factory or run the step directly.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.main.haonan.SubHaoNan1ContractNewYK;
import com.belnetec.quicklove.main.haonan.SubHaoNan1FragmentNewYK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan1ModuleNewYK_ProvideViewFactory implements Factory<SubHaoNan1ContractNewYK.View> {
  private final SubHaoNan1ModuleNewYK module;

  /**
   * Queried on each get(); its result is the only argument the module's provideView receives.
   */
  private final Provider<SubHaoNan1FragmentNewYK> fragmentProvider;

  public SubHaoNan1ModuleNewYK_ProvideViewFactory(SubHaoNan1ModuleNewYK module, Provider<SubHaoNan1FragmentNewYK> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubHaoNan1ContractNewYK.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static SubHaoNan1ModuleNewYK_ProvideViewFactory create(SubHaoNan1ModuleNewYK module, Provider<SubHaoNan1FragmentNewYK> fragmentProvider) {
    return new SubHaoNan1ModuleNewYK_ProvideViewFactory(module, fragmentProvider);
  }

  public static SubHaoNan1ContractNewYK.View provideView(SubHaoNan1ModuleNewYK module, SubHaoNan1FragmentNewYK fragment) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // no caller ever receives a null View.
    return Preconditions.<SubHaoNan1ContractNewYK.View>checkNotNull(module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
