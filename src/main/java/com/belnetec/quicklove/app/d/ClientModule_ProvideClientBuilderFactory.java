/*
 * Dagger factory for OkHttpClient.Builder: get() and the static provideClientBuilder both call
 * ClientModule.provideClientBuilder behind a non-null check.
 */
package com.belnetec.quicklove.app.d;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Needs no module instance, since ClientModule.provideClientBuilder is static.
 */
public final class ClientModule_ProvideClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return provideClientBuilder();
  }

  public static ClientModule_ProvideClientBuilderFactory create() {
    // The factory holds no state, so every caller shares one instance; the holder class is loaded,
    // and the instance built, on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient.Builder provideClientBuilder() {
    return Preconditions.checkNotNull(ClientModule.provideClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ClientModule_ProvideClientBuilderFactory INSTANCE = new ClientModule_ProvideClientBuilderFactory();
  }
}
