/*
 * Supplies the RequestInterceptor.Level that GlobalConfigModule chooses for HTTP logging. get()
 * delegates to the static providePrintHttpLogLevel, which never lets a null level through.
 */
package com.belnetec.quicklove.app.d;

import com.belnetec.quicklove.app.helper.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalConfigModule_ProvidePrintHttpLogLevelFactory implements Factory<RequestInterceptor.Level> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvidePrintHttpLogLevelFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public RequestInterceptor.Level get() {
    return providePrintHttpLogLevel(module);
  }

  public static GlobalConfigModule_ProvidePrintHttpLogLevelFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvidePrintHttpLogLevelFactory(module);
  }

  /**
   * Shared by get() and any direct caller, so both apply the same null check.
   */
  public static RequestInterceptor.Level providePrintHttpLogLevel(GlobalConfigModule instance) {
    // A null level from the module throws a NullPointerException with this message, so consumers
    // can rely on a real enum value.
    return Preconditions.checkNotNull(instance.providePrintHttpLogLevel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
