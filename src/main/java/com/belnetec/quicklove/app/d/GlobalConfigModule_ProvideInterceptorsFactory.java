/*
 * Supplies the list of OkHttp interceptors from GlobalConfigModule. get() delegates to the static
 * provideInterceptors, and both may return null.
 */
package com.belnetec.quicklove.app.d;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

import java.util.List;

import okhttp3.Interceptor;

public final class GlobalConfigModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideInterceptorsFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public List<Interceptor> get() {
    return provideInterceptors(module);
  }

  public static GlobalConfigModule_ProvideInterceptorsFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideInterceptorsFactory(module);
  }

  @Nullable
  public static List<Interceptor> provideInterceptors(GlobalConfigModule instance) {
    // Returns the module's list reference as is, including null. No empty-list default is put in
    // its place.
    return instance.provideInterceptors();
  }
}
