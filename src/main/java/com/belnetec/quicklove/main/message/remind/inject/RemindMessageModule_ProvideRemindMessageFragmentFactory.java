/*
 * Adapts RemindMessageModule.provideRemindMessageFragment to a Factory. Each get delegates to the
 * static helper, which turns a null from the module into a NullPointerException with a fixed
 * message, so it never returns null. create only wraps the module and nothing is cached.
 */
package com.belnetec.quicklove.main.message.remind.inject;

import com.belnetec.quicklove.main.message.remind.RemindMessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemindMessageModule_ProvideRemindMessageFragmentFactory implements Factory<RemindMessageFragment> {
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
    return Preconditions.checkNotNull(instance.provideRemindMessageFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
