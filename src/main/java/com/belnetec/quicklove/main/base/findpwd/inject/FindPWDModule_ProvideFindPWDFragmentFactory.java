/*
 * Supplies the fragment stored in FindPWDModule on demand. Both get and the static
 * provideFindPWDFragment call the module method and throw with a message if it returns null, which
 * happens when the module was constructed with a null fragment.
 */
package com.belnetec.quicklove.main.base.findpwd.inject;

import com.belnetec.quicklove.main.base.findpwd.FindPWDFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindPWDModule_ProvideFindPWDFragmentFactory implements Factory<FindPWDFragment> {
  private final FindPWDModule module;

  public FindPWDModule_ProvideFindPWDFragmentFactory(FindPWDModule module) {
    this.module = module;
  }

  @Override
  public FindPWDFragment get() {
    return provideFindPWDFragment(module);
  }

  public static FindPWDModule_ProvideFindPWDFragmentFactory create(FindPWDModule module) {
    return new FindPWDModule_ProvideFindPWDFragmentFactory(module);
  }

  public static FindPWDFragment provideFindPWDFragment(FindPWDModule instance) {
    return Preconditions.checkNotNull(instance.provideFindPWDFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
