/*
 * Wraps GlobalConfigModule's HTTP handler method as a Factory. Each call to get() pulls the App
 * from its provider and passes it to the module instance, so a new handler is built every time and
 * caching is left to whoever wraps the factory.
 */
package com.belnetec.quicklove.app.d;

import androidx.annotation.Nullable;

import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.GlobalHttpHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalConfigModule_ProvideGlobalHttpHandlerFactory implements Factory<GlobalHttpHandler> {
  private final GlobalConfigModule module;

  private final Provider<App> appProvider;

  public GlobalConfigModule_ProvideGlobalHttpHandlerFactory(GlobalConfigModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  @Nullable
  public GlobalHttpHandler get() {
    return provideGlobalHttpHandler(module, appProvider.get());
  }

  public static GlobalConfigModule_ProvideGlobalHttpHandlerFactory create(GlobalConfigModule module,
      Provider<App> appProvider) {
    return new GlobalConfigModule_ProvideGlobalHttpHandlerFactory(module, appProvider);
  }

  @Nullable
  public static GlobalHttpHandler provideGlobalHttpHandler(GlobalConfigModule instance,
      App application) {
    return instance.provideGlobalHttpHandler(application);
  }
}
