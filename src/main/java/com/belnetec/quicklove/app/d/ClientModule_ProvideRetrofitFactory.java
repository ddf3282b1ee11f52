/*
 * Dagger factory for Retrofit: it keeps a Provider for each argument of
 * ClientModule.provideRetrofit, and get() resolves them in parameter order (application,
 * configuration, builder, client, base URL, Gson) and passes them on behind a non-null check.
 * Asking for Retrofit therefore also asks for the OkHttpClient, so the client's interceptors and
 * dispatcher are in place before Retrofit is built.
 */
package com.belnetec.quicklove.app.d;

import com.google.gson.Gson;
import com.belnetec.quicklove.base.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The base URL provider is first resolved here, so URLConstant.BASE_URL is read when Retrofit is
 * first needed, not when the component is built.
 */
public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<App> applicationProvider;

  /**
   * ClientModule accepts null here and then makes no custom changes to the builder.
   */
  private final Provider<ClientModule.RetrofitConfiguration> configurationProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<Gson> gsonProvider;

  public ClientModule_ProvideRetrofitFactory(Provider<App> applicationProvider,
      Provider<ClientModule.RetrofitConfiguration> configurationProvider,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.httpUrlProvider = httpUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Every provider is resolved on each call, and each call builds a new Retrofit from the
    // builder.
    return provideRetrofit(applicationProvider.get(), configurationProvider.get(), builderProvider.get(), clientProvider.get(), httpUrlProvider.get(), gsonProvider.get());
  }

  public static ClientModule_ProvideRetrofitFactory create(Provider<App> applicationProvider,
      Provider<ClientModule.RetrofitConfiguration> configurationProvider,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider, Provider<Gson> gsonProvider) {
    return new ClientModule_ProvideRetrofitFactory(applicationProvider, configurationProvider, builderProvider, clientProvider, httpUrlProvider, gsonProvider);
  }

  /**
   * Lets a component call the module without a factory instance; only a null result is rejected,
   * with a NullPointerException.
   */
  public static Retrofit provideRetrofit(App application,
      ClientModule.RetrofitConfiguration configuration, Retrofit.Builder builder,
      OkHttpClient client, HttpUrl httpUrl, Gson gson) {
    // In ClientModule the configuration runs before the RxJava2 adapter and Gson converter are
    // added; Retrofit tries factories in the order added, so any converter or adapter the
    // configuration adds is consulted before Gson and RxJava2.
    return Preconditions.checkNotNull(ClientModule.provideRetrofit(application, configuration, builder, client, httpUrl, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
