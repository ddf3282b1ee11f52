/*
 * Adapts SystemMessageModule.provideSystemMessageFragment to a Factory, so each get returns
 * whatever fragment the module holds. The static provide method can also be called directly,
 * without a factory instance.
 */
package com.belnetec.quicklove.ui.index.message.system.inject;

import com.belnetec.quicklove.ui.index.message.system.SystemMessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class SystemMessageModule_ProvideSystemMessageFragmentFactory implements Factory<SystemMessageFragment> {
  private final SystemMessageModule module;

  public SystemMessageModule_ProvideSystemMessageFragmentFactory(SystemMessageModule module) {
    this.module = module;
  }

  @Override
  public SystemMessageFragment get() {
    return provideSystemMessageFragment(module);
  }

  public static SystemMessageModule_ProvideSystemMessageFragmentFactory create(SystemMessageModule module) {
    return new SystemMessageModule_ProvideSystemMessageFragmentFactory(module);
  }

  public static SystemMessageFragment provideSystemMessageFragment(SystemMessageModule module) {
    // If the module holds a null fragment, the failure surfaces here with this message rather than
    // later at a use site.
    return Preconditions.checkNotNull(module.provideSystemMessageFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
