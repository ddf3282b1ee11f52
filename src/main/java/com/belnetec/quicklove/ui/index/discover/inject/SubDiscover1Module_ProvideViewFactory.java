/*
 * Supplies the SubDiscover1Contract.View binding. Each get() pulls the fragment from its provider
 * and hands it to the module's provideView. The static create builds the factory, and the static
 * helper lets callers reach the module directly while refusing a null view.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.ui.index.discover.SubDiscover1Contract;
import com.belnetec.quicklove.ui.index.discover.SubDiscover1Fragment;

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
    return provideView(module, fragmentProvider.get());
  }

  public static SubDiscover1Module_ProvideViewFactory create(
      SubDiscover1Module module, Provider<SubDiscover1Fragment> fragmentProvider) {
    return new SubDiscover1Module_ProvideViewFactory(module, fragmentProvider);
  }

  public static SubDiscover1Contract.View provideView(SubDiscover1Module instance,
      SubDiscover1Fragment fragment) {
    // A null from provideView fails here with the message below, since the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
