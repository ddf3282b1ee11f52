/*
 * Produces the SubHaoNan1ContractNew.View binding. On each get() it fetches a
 * SubHaoNan1FragmentNew from fragmentProvider and passes it through the module's provideView. The
 * static create() and provideView expose the same two steps, construction and invocation, without
 * needing an existing factory instance.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.main.haonan.SubHaoNan1ContractNew;
import com.belnetec.quicklove.main.haonan.SubHaoNan1FragmentNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan1ModuleNew_ProvideViewFactory implements Factory<SubHaoNan1ContractNew.View> {
  private final SubHaoNan1ModuleNew module;

  /**
   * Asked for a fragment on every get(), so each View lookup reflects whatever this provider
   * returns at that moment.
   */
  private final Provider<SubHaoNan1FragmentNew> fragmentProvider;

  public SubHaoNan1ModuleNew_ProvideViewFactory(SubHaoNan1ModuleNew module, Provider<SubHaoNan1FragmentNew> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubHaoNan1ContractNew.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static SubHaoNan1ModuleNew_ProvideViewFactory create(SubHaoNan1ModuleNew module, Provider<SubHaoNan1FragmentNew> fragmentProvider) {
    return new SubHaoNan1ModuleNew_ProvideViewFactory(module, fragmentProvider);
  }

  public static SubHaoNan1ContractNew.View provideView(SubHaoNan1ModuleNew module, SubHaoNan1FragmentNew fragment) {
    // A null result from the module triggers a NullPointerException with this message instead of
    // being returned.
    return Preconditions.<SubHaoNan1ContractNew.View>checkNotNull(module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
