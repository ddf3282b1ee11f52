/*
 * Turns SubInfoDetail1Module.provideView into a Factory. get takes a SubInfoDetail1Fragment from
 * fragmentProvider and hands back that object as a SubInfoDetail1Contract.View.
 */
package com.belnetec.quicklove.main.haonan.Infodetail.inject;

import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail1Contract;
import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail1Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubInfoDetail1Module_ProvideViewFactory implements Factory<SubInfoDetail1Contract.View> {
  private final SubInfoDetail1Module module;

  /**
   * The fragment source is chosen by the caller of create. Paired with the module's fragment
   * factory, it yields the fragment the module was constructed with.
   */
  private final Provider<SubInfoDetail1Fragment> fragmentProvider;

  public SubInfoDetail1Module_ProvideViewFactory(SubInfoDetail1Module module, Provider<SubInfoDetail1Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubInfoDetail1Contract.View get() {
    // The fragment is fetched on every call, so the result follows whatever fragmentProvider
    // returns at that moment.
    return provideView(module, fragmentProvider.get());
  }

  public static SubInfoDetail1Module_ProvideViewFactory create(SubInfoDetail1Module module, Provider<SubInfoDetail1Fragment> fragmentProvider) {
    return new SubInfoDetail1Module_ProvideViewFactory(module, fragmentProvider);
  }

  public static SubInfoDetail1Contract.View provideView(SubInfoDetail1Module instance, SubInfoDetail1Fragment singleFragment) {
    // If provideView returns null, this throws NullPointerException instead of handing a missing
    // view to the caller.
    return Preconditions.checkNotNull(instance.provideView(singleFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
