/*
 * Supplies SubDiscover1Module's View binding: get takes a SubDiscover1Fragment from its provider
 * and lets the module turn it into a SubDiscover1Contract.View. The static provideView does the
 * same for callers that have no factory instance, and both paths reject a null View from the
 * module rather than passing it on.
 */
package com.belnetec.quicklove.main.discover.inject;

import com.belnetec.quicklove.main.discover.SubDiscover1Contract;
import com.belnetec.quicklove.main.discover.SubDiscover1Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubDiscover1Module_ProvideViewFactory implements Factory<SubDiscover1Contract.View> {
  private final SubDiscover1Module module;

  private final Provider<SubDiscover1Fragment> fragmentProvider;

  public SubDiscover1Module_ProvideViewFactory(
      SubDiscover1Module module, Provider<SubDiscover1Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubDiscover1Contract.View get() {
    // The fragment comes from the provider at call time, and this factory adds no caching of its
    // own.
    return provideView(module, fragmentProvider.get());
  }

  public static SubDiscover1Module_ProvideViewFactory create(
      SubDiscover1Module module, Provider<SubDiscover1Fragment> fragmentProvider) {
    return new SubDiscover1Module_ProvideViewFactory(module, fragmentProvider);
  }

  public static SubDiscover1Contract.View provideView(
      SubDiscover1Module instance, SubDiscover1Fragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
