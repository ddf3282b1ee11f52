/*
 * Turns SubInfoDetail1Module's view binding into a Dagger Factory. get takes a fragment from the
 * given provider and returns what the module maps it to, which is that same fragment typed as
 * SubInfoDetail1Contract.View.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail1Contract;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail1Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubInfoDetail1Module_ProvideViewFactory
    implements Factory<SubInfoDetail1Contract.View> {
  private final SubInfoDetail1Module module;

  private final Provider<SubInfoDetail1Fragment> fragmentProvider;

  public SubInfoDetail1Module_ProvideViewFactory(
      SubInfoDetail1Module module, Provider<SubInfoDetail1Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubInfoDetail1Contract.View get() {
    // The fragment comes from the provider, not from the module's stored field, so whichever
    // fragment that provider yields becomes the view.
    return provideView(module, fragmentProvider.get());
  }

  public static SubInfoDetail1Module_ProvideViewFactory create(
      SubInfoDetail1Module module, Provider<SubInfoDetail1Fragment> fragmentProvider) {
    return new SubInfoDetail1Module_ProvideViewFactory(module, fragmentProvider);
  }

  public static SubInfoDetail1Contract.View provideView(
      SubInfoDetail1Module instance, SubInfoDetail1Fragment fragment) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
