/*
 * Turns a SubInfoDetail2Fragment into its SubInfoDetail2Contract.View role. get() takes a fragment
 * from the injected provider and passes it through the module's provideView method. No instance is
 * kept, so the view returned follows whatever the fragment provider returns each time.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail2Contract;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail2Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubInfoDetail2Module_ProvideViewFactory implements Factory<SubInfoDetail2Contract.View> {
  private final SubInfoDetail2Module module;

  /**
   * Source of the fragment that provideView wraps; it is read again on every get().
   */
  private final Provider<SubInfoDetail2Fragment> infoDetail1FragmentProvider;

  public SubInfoDetail2Module_ProvideViewFactory(SubInfoDetail2Module module,
      Provider<SubInfoDetail2Fragment> infoDetail1FragmentProvider) {
    this.module = module;
    this.infoDetail1FragmentProvider = infoDetail1FragmentProvider;
  }

  @Override
  public SubInfoDetail2Contract.View get() {
    return provideView(module, infoDetail1FragmentProvider.get());
  }

  public static SubInfoDetail2Module_ProvideViewFactory create(SubInfoDetail2Module module,
      Provider<SubInfoDetail2Fragment> infoDetail1FragmentProvider) {
    return new SubInfoDetail2Module_ProvideViewFactory(module, infoDetail1FragmentProvider);
  }

  public static SubInfoDetail2Contract.View provideView(SubInfoDetail2Module instance,
      SubInfoDetail2Fragment infoDetail1Fragment) {
    // If the module returns null for the given fragment, this throws a NullPointerException
    // instead of returning a null view.
    return Preconditions.checkNotNull(instance.provideView(infoDetail1Fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
