/*
 * Supplies an ExecutorService by delegating each get() call to the stored GlobalConfigModule
 * through the static provideExecutorService. A null result is rejected instead of being passed on.
 */
package com.belnetec.quicklove.app.d;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class GlobalConfigModule_ProvideExecutorServiceFactory implements Factory<ExecutorService> {
  /**
   * The module is held, not its result, so each get() asks the module again; whether that yields
   * the same executor is up to the module.
   */
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideExecutorServiceFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return provideExecutorService(module);
  }

  public static GlobalConfigModule_ProvideExecutorServiceFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideExecutorServiceFactory(module);
  }

  public static ExecutorService provideExecutorService(GlobalConfigModule instance) {
    // A null from the module becomes a NullPointerException here instead of failing later in a
    // consumer.
    return Preconditions.checkNotNull(instance.provideExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
