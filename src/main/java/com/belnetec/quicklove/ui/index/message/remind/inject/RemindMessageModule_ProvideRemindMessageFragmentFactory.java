/*
 * Exposes the module's fragment binding as a Factory. get() and the static helper both call
 * provideRemindMessageFragment on the module and throw NullPointerException when it returns null,
 * which happens when the module was built with a null fragment. No caching takes place here.
 */
package com.belnetec.quicklove.ui.index.message.remind.inject;

import com.belnetec.quicklove.ui.index.message.remind.RemindMessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemindMessageModule_ProvideRemindMessageFragmentFactory
    implements Factory<RemindMessageFragment> {
  private final RemindMessageModule module;

   public RemindMessageModule_ProvideRemindMessageFragmentFactory(RemindMessageModule module) {
    this.module = module;
  }

  @Override
  public RemindMessageFragment get() {
    return provideRemindMessageFragment(module);
  }

  public static RemindMessageModule_ProvideRemindMessageFragmentFactory create(
      RemindMessageModule module) {
    return new RemindMessageModule_ProvideRemindMessageFragmentFactory(module);
  }

  public static RemindMessageFragment provideRemindMessageFragment(RemindMessageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRemindMessageFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
