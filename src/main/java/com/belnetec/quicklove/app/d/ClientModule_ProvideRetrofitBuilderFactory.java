/*
 * Dagger factory for Retrofit.Builder: get() and the static provideRetrofitBuilder both call
 * ClientModule.provideRetrofitBuilder behind a non-null check.
 */
package com.belnetec.quicklove.app.d;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Needs no module instance, since ClientModule.provideRetrofitBuilder is static.
 */
public final class ClientModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder();
  }

  public static ClientModule_ProvideRetrofitBuilderFactory create() {
    // Having no state, the factory is shared by all callers; InstanceHolder builds the single
    // instance lazily, when create() first touches it.
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit.Builder provideRetrofitBuilder() {
    return Preconditions.checkNotNull(ClientModule.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ClientModule_ProvideRetrofitBuilderFactory INSTANCE = new ClientModule_ProvideRetrofitBuilderFactory();
  }
}
