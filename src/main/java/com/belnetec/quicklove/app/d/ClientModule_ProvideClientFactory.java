/*
 * Dagger factory for the app's OkHttpClient: it keeps one Provider per argument of
 * ClientModule.provideClient, and get() resolves them in parameter order and hands them over
 * behind a non-null check. The client built there gets the ten-second timeouts, the global
 * handler's interceptor, the request interceptor, any extra interceptors, the executor-backed
 * dispatcher and finally the optional configuration, in that order.
 */
package com.belnetec.quicklove.app.d;

import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.GlobalHttpHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Resolves all seven providers on every get(); DaggerAppComponent wraps it in DoubleCheck.
 */
public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final Provider<App> applicationProvider;

  /**
   * ClientModule accepts null from this provider, from the interceptor-list provider and from the
   * handler provider, and skips the matching step when it gets null.
   */
  private final Provider<ClientModule.OkhttpConfiguration> configurationProvider;

  private final Provider<OkHttpClient.Builder> builderProvider;

  /**
   * The request interceptor, added right after the handler's so that it sees the rewritten
   * request.
   */
  private final Provider<Interceptor> interceptProvider;

  private final Provider<List<Interceptor>> interceptorsProvider;

  private final Provider<GlobalHttpHandler> handlerProvider;

  /**
   * Its executor backs the client's Dispatcher, so the calls the client runs asynchronously use
   * this pool.
   */
  private final Provider<ExecutorService> executorServiceProvider;

  public ClientModule_ProvideClientFactory(Provider<App> applicationProvider,
      Provider<ClientModule.OkhttpConfiguration> configurationProvider,
      Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptProvider,
      Provider<List<Interceptor>> interceptorsProvider, Provider<GlobalHttpHandler> handlerProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.builderProvider = builderProvider;
    this.interceptProvider = interceptProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.handlerProvider = handlerProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks every provider again and builds a fresh OkHttpClient from the builder, so any
    // caching is left to whoever holds this factory.
    return provideClient(applicationProvider.get(), configurationProvider.get(), builderProvider.get(), interceptProvider.get(), interceptorsProvider.get(), handlerProvider.get(), executorServiceProvider.get());
  }

  public static ClientModule_ProvideClientFactory create(Provider<App> applicationProvider,
      Provider<ClientModule.OkhttpConfiguration> configurationProvider,
      Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptProvider,
      Provider<List<Interceptor>> interceptorsProvider, Provider<GlobalHttpHandler> handlerProvider,
      Provider<ExecutorService> executorServiceProvider) {
    return new ClientModule_ProvideClientFactory(applicationProvider, configurationProvider, builderProvider, interceptProvider, interceptorsProvider, handlerProvider, executorServiceProvider);
  }

  /**
   * Lets a component call the module directly without a factory instance; only the result is
   * checked, and the arguments are passed on as given.
   */
  public static OkHttpClient provideClient(App application,
      ClientModule.OkhttpConfiguration configuration, OkHttpClient.Builder builder,
      Interceptor intercept, List<Interceptor> interceptors, GlobalHttpHandler handler,
      ExecutorService executorService) {
    return Preconditions.checkNotNull(ClientModule.provideClient(application, configuration, builder, intercept, interceptors, handler, executorService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
