/*
 * Dagger factory for SubHaoNan1ContractNew.View. get() obtains a SubHaoNan1FragmentNew from
 * fragmentProvider and passes it with the stored module to the static provideView. That method
 * calls the module's provideView and throws a NullPointerException with the shown message if the
 * result is null.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1ContractNew;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1FragmentNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan1ModuleNew_ProvideViewFactory implements Factory<SubHaoNan1ContractNew.View> {
  private final SubHaoNan1ModuleNew module;

  /**
   * Supplies the fragment argument for provideView. It is resolved afresh on each get(), so any
   * reuse comes from the provider.
   */
  private final Provider<SubHaoNan1FragmentNew> fragmentProvider;

  public SubHaoNan1ModuleNew_ProvideViewFactory(SubHaoNan1ModuleNew module,
      Provider<SubHaoNan1FragmentNew> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubHaoNan1ContractNew.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static SubHaoNan1ModuleNew_ProvideViewFactory create(SubHaoNan1ModuleNew module,
      Provider<SubHaoNan1FragmentNew> fragmentProvider) {
    return new SubHaoNan1ModuleNew_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * Shared by get() and by callers that already hold a fragment. Either way, the module decides
   * what View to return.
   */
  public static SubHaoNan1ContractNew.View provideView(
      SubHaoNan1ModuleNew instance, SubHaoNan1FragmentNew fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
