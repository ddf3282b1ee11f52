/*
 * Supplies the SubDiscover2Contract.View binding. Each get() pulls the fragment from its provider
 * and hands it to the module's provideView. The static create builds the factory, and the static
 * helper lets callers reach the module directly while refusing a null view.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.ui.index.discover.SubDiscover2Contract;
import com.belnetec.quicklove.ui.index.discover.SubDiscover2Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubDiscover2Module_ProvideViewFactory implements Factory<SubDiscover2Contract.View> {
  private final SubDiscover2Module module;

  private final Provider<SubDiscover2Fragment> fragmentProvider;

  public SubDiscover2Module_ProvideViewFactory(
      SubDiscover2Module module, Provider<SubDiscover2Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubDiscover2Contract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static SubDiscover2Module_ProvideViewFactory create(
      SubDiscover2Module module, Provider<SubDiscover2Fragment> fragmentProvider) {
    return new SubDiscover2Module_ProvideViewFactory(module, fragmentProvider);
  }

  public static SubDiscover2Contract.View provideView(SubDiscover2Module instance,
      SubDiscover2Fragment fragment) {
    // A null from provideView fails here with the message below, since the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
