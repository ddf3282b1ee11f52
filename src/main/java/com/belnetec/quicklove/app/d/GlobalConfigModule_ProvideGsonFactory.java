/*
 * Adapts the static Gson provider method to a Factory. Because the module method is static, only
 * an App provider is needed and no module instance.
 */
package com.belnetec.quicklove.app.d;

import com.google.gson.Gson;
import com.belnetec.quicklove.base.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalConfigModule_ProvideGsonFactory implements Factory<Gson> {
  private final Provider<App> appProvider;

  public GlobalConfigModule_ProvideGsonFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Gson get() {
    return provideGson(appProvider.get());
  }

  public static GlobalConfigModule_ProvideGsonFactory create(Provider<App> appProvider) {
    return new GlobalConfigModule_ProvideGsonFactory(appProvider);
  }

  public static Gson provideGson(App application) {
    // A null returned by the module method fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(GlobalConfigModule.provideGson(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
