/*
 * Turns the module's fragment binding into a factory. `get()` goes through the static
 * `provideSystemMessageFragment`, which calls the module. A null result, such as from a module
 * constructed with a null fragment, throws `NullPointerException` with a fixed message. The static
 * method can also be called directly with a module.
 */
package com.belnetec.quicklove.main.message.system.inject;

import com.belnetec.quicklove.main.message.system.SystemMessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemMessageModule_ProvideSystemMessageFragmentFactory implements Factory<SystemMessageFragment> {
  private final SystemMessageModule module;

  public SystemMessageModule_ProvideSystemMessageFragmentFactory(SystemMessageModule module) {
    this.module = module;
  }

  @Override
  public SystemMessageFragment get() {
    return provideSystemMessageFragment(module);
  }

  public static SystemMessageModule_ProvideSystemMessageFragmentFactory create(
      SystemMessageModule module) {
    return new SystemMessageModule_ProvideSystemMessageFragmentFactory(module);
  }

  public static SystemMessageFragment provideSystemMessageFragment(SystemMessageModule module) {
    return Preconditions.checkNotNull(module.provideSystemMessageFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
