/*
 * Wraps the module's fragment accessor as a Factory. Each get asks the module again and rejects a
 * null result with a NullPointerException carrying the given message.
 */
package com.belnetec.quicklove.ui.index.base.findpwd.inject;

import com.belnetec.quicklove.ui.index.base.findpwd.FindPWDFragment;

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

  /**
   * This static form lets callers get the checked fragment from a module without creating a
   * factory instance.
   */
  public static FindPWDFragment provideFindPWDFragment(FindPWDModule instance) {
    return Preconditions.checkNotNull(instance.provideFindPWDFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
