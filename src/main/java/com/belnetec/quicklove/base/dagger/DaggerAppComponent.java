/*
 * Builds and holds the app-wide object graph: the app instance, Gson, an OkHttp client with its
 * interceptors, Retrofit, HttpMethods, the two repositories with their local and remote data
 * sources, the file service, the image loader and a thread pool. A caller fills the Builder with
 * an AppModule and, optionally, a GlobalConfigModule. The Builder then passes both modules to
 * initialize, which wires one provider per binding from module factories. Each provider is wrapped
 * in DoubleCheck, so an object is created on its first get and the same instance is returned
 * afterwards. The getter methods just read those providers.
 */
package com.belnetec.quicklove.base.dagger;

import com.google.gson.Gson;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.GlobalHttpHandler;
import com.belnetec.quicklove.base.dagger.module.AppModule;
import com.belnetec.quicklove.base.dagger.module.AppModule_ProvideAppFactory;
import com.belnetec.quicklove.base.dagger.module.AppModule_ProvideAppHaoNanLocalDataSourceFactory;
import com.belnetec.quicklove.base.dagger.module.AppModule_ProvideAppHaoNanRemoteDataSourceFactory;
import com.belnetec.quicklove.base.dagger.module.AppModule_ProvideAppHaoNanRepositoryFactory;
import com.belnetec.quicklove.base.dagger.module.AppModule_ProvideCommonRepositoryFactory;
import com.belnetec.quicklove.base.dagger.module.AppModule_ProvideFileServiceFactory;
import com.belnetec.quicklove.base.dagger.module.AppModule_ProvideHttpMethodsFactory;
import com.belnetec.quicklove.base.dagger.module.AppModule_ProvidesCommonLocalDataSourceFactory;
import com.belnetec.quicklove.base.dagger.module.AppModule_ProvidesCommonRemoteDataSourceFactory;
import com.belnetec.quicklove.base.dagger.module.ClientModule;
import com.belnetec.quicklove.base.dagger.module.ClientModule_ProvideClientBuilderFactory;
import com.belnetec.quicklove.base.dagger.module.ClientModule_ProvideClientFactory;
import com.belnetec.quicklove.base.dagger.module.ClientModule_ProvideRetrofitBuilderFactory;
import com.belnetec.quicklove.base.dagger.module.ClientModule_ProvideRetrofitFactory;
import com.belnetec.quicklove.base.dagger.module.GlobalConfigModule;
import com.belnetec.quicklove.base.dagger.module.GlobalConfigModule_ProvideBaseUrlFactory;
import com.belnetec.quicklove.base.dagger.module.GlobalConfigModule_ProvideExecutorServiceFactory;
import com.belnetec.quicklove.base.dagger.module.GlobalConfigModule_ProvideFormatPrinterFactory;
import com.belnetec.quicklove.base.dagger.module.GlobalConfigModule_ProvideGlobalHttpHandlerFactory;
import com.belnetec.quicklove.base.dagger.module.GlobalConfigModule_ProvideGsonFactory;
import com.belnetec.quicklove.base.dagger.module.GlobalConfigModule_ProvideImageLoaderStrategyFactory;
import com.belnetec.quicklove.base.dagger.module.GlobalConfigModule_ProvideInterceptorsFactory;
import com.belnetec.quicklove.base.dagger.module.GlobalConfigModule_ProvideOkhttpConfigurationFactory;
import com.belnetec.quicklove.base.dagger.module.GlobalConfigModule_ProvidePrintHttpLogLevelFactory;
import com.belnetec.quicklove.base.dagger.module.GlobalConfigModule_ProvideRetrofitConfigurationFactory;
import com.belnetec.quicklove.base.log.FormatPrinter;
import com.belnetec.quicklove.base.log.RequestInterceptor;
import com.belnetec.quicklove.base.log.RequestInterceptor_Factory;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.base.netapi.imageloader.BaseImageLoaderStrategy;
import com.belnetec.quicklove.base.netapi.imageloader.ImageLoader;
import com.belnetec.quicklove.base.netapi.imageloader.ImageLoader_Factory;
import com.belnetec.quicklove.data.source.AppHaoNanDataSource;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.data.source.CommonDataSource;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.util.netutils.HttpMethods;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each provider field backs one binding, and the fields are shared by the getters and by the
 * providers that depend on them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideAppProvider;

  private Provider<ClientModule.OkhttpConfiguration> provideOkhttpConfigurationProvider;

  private Provider<GlobalHttpHandler> provideGlobalHttpHandlerProvider;

  private Provider<FormatPrinter> provideFormatPrinterProvider;

  private Provider<RequestInterceptor.Level> providePrintHttpLogLevelProvider;

  private Provider<RequestInterceptor> requestInterceptorProvider;

  /**
   * This list comes straight from the config module and is separate from the RequestInterceptor
   * binding above; the client factory receives both.
   */
  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<ExecutorService> provideExecutorServiceProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<ClientModule.RetrofitConfiguration> provideRetrofitConfigurationProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<HttpMethods> provideHttpMethodsProvider;

  private Provider<CommonDataSource> providesCommonLocalDataSourceProvider;

  private Provider<CommonDataSource> providesCommonRemoteDataSourceProvider;

  private Provider<CommonRepository> provideCommonRepositoryProvider;

  private Provider<AppHaoNanDataSource> provideAppHaoNanLocalDataSourceProvider;

  private Provider<AppHaoNanDataSource> provideAppHaoNanRemoteDataSourceProvider;

  private Provider<AppHaoNanRepository> provideAppHaoNanRepositoryProvider;

  private Provider<FileService> provideFileServiceProvider;

  private Provider<OkHttpClient.Builder> provideClientBuilderProvider;

  private Provider<BaseImageLoaderStrategy> provideImageLoaderStrategyProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Only Builder.build calls this, after it has checked appModule and made sure globalConfigModule
   * is not null.
   */
  private DaggerAppComponent(AppModule appModuleParam, GlobalConfigModule globalConfigModuleParam) {
    initialize(appModuleParam, globalConfigModuleParam);
  }

  /**
   * Use as builder().appModule(m).build(); globalConfigModule(...) may be skipped.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The warning suppression covers the raw Provider cast passed to the client factory below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule appModuleParam, final GlobalConfigModule globalConfigModuleParam) {
    // The order of these assignments matters: each create call receives the current value of the
    // provider fields it needs, so a field used before it is assigned would be passed as null. The
    // app provider comes first because Gson, the global HTTP handler, the client and Retrofit all
    // take it.
    this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));
    // Nothing is built here; DoubleCheck delays the factory until the first get and then caches
    // that one result.
    this.provideGsonProvider = DoubleCheck.provider(GlobalConfigModule_ProvideGsonFactory.create(provideAppProvider));
    this.provideRetrofitConfigurationProvider = DoubleCheck.provider(GlobalConfigModule_ProvideRetrofitConfigurationFactory.create(globalConfigModuleParam));
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create());
    this.provideOkhttpConfigurationProvider = DoubleCheck.provider(GlobalConfigModule_ProvideOkhttpConfigurationFactory.create(globalConfigModuleParam));
    this.provideClientBuilderProvider = DoubleCheck.provider(ClientModule_ProvideClientBuilderFactory.create());
    this.provideGlobalHttpHandlerProvider = DoubleCheck.provider(GlobalConfigModule_ProvideGlobalHttpHandlerFactory.create(globalConfigModuleParam, provideAppProvider));
    this.provideFormatPrinterProvider = DoubleCheck.provider(GlobalConfigModule_ProvideFormatPrinterFactory.create(globalConfigModuleParam));
    this.providePrintHttpLogLevelProvider = DoubleCheck.provider(GlobalConfigModule_ProvidePrintHttpLogLevelFactory.create(globalConfigModuleParam));
    // The request interceptor combines the global HTTP handler, the format printer and the log
    // level, all from the config module, so logging behaviour is set where the GlobalConfigModule
    // is built.
    this.requestInterceptorProvider = DoubleCheck.provider(RequestInterceptor_Factory.create(provideGlobalHttpHandlerProvider, provideFormatPrinterProvider, providePrintHttpLogLevelProvider));
    this.provideInterceptorsProvider = DoubleCheck.provider(GlobalConfigModule_ProvideInterceptorsFactory.create(globalConfigModuleParam));
    this.provideExecutorServiceProvider = DoubleCheck.provider(GlobalConfigModule_ProvideExecutorServiceFactory.create(globalConfigModuleParam));
    // Building the client takes seven providers: app, OkHttp configuration, client builder,
    // request interceptor, extra interceptors, global handler and executor. The first get on the
    // client therefore also creates each of them that is still missing.
    this.provideClientProvider = DoubleCheck.provider(ClientModule_ProvideClientFactory.create(provideAppProvider, provideOkhttpConfigurationProvider, provideClientBuilderProvider, (Provider) requestInterceptorProvider, provideInterceptorsProvider, provideGlobalHttpHandlerProvider, provideExecutorServiceProvider));
    this.provideBaseUrlProvider = DoubleCheck.provider(GlobalConfigModule_ProvideBaseUrlFactory.create(globalConfigModuleParam));
    // Retrofit depends on the client, so its first get builds the whole network chain: app,
    // config, interceptors, client, base URL and Gson.
    this.provideRetrofitProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitFactory.create(provideAppProvider, provideRetrofitConfigurationProvider, provideRetrofitBuilderProvider, provideClientProvider, provideBaseUrlProvider, provideGsonProvider));
    // HttpMethods is the only binding here that reads the Retrofit provider, so httpMethods() is
    // the call that first triggers the network chain above.
    this.provideHttpMethodsProvider = DoubleCheck.provider(AppModule_ProvideHttpMethodsFactory.create(appModuleParam, provideRetrofitProvider));
    this.providesCommonLocalDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesCommonLocalDataSourceFactory.create(appModuleParam));
    this.providesCommonRemoteDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesCommonRemoteDataSourceFactory.create(appModuleParam));
    // The repository takes both a local and a remote CommonDataSource. These are two separate
    // providers of the same type, each with its own cached instance.
    this.provideCommonRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCommonRepositoryFactory.create(appModuleParam, providesCommonLocalDataSourceProvider, providesCommonRemoteDataSourceProvider));
    this.provideAppHaoNanLocalDataSourceProvider = DoubleCheck.provider(AppModule_ProvideAppHaoNanLocalDataSourceFactory.create(appModuleParam));
    this.provideAppHaoNanRemoteDataSourceProvider = DoubleCheck.provider(AppModule_ProvideAppHaoNanRemoteDataSourceFactory.create(appModuleParam));
    // This follows the same local-plus-remote pattern as the common repository, using the
    // AppHaoNan data sources.
    this.provideAppHaoNanRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAppHaoNanRepositoryFactory.create(appModuleParam, provideAppHaoNanLocalDataSourceProvider, provideAppHaoNanRemoteDataSourceProvider));
    // The file service comes from AppModule alone, without the Retrofit provider.
    this.provideFileServiceProvider = DoubleCheck.provider(AppModule_ProvideFileServiceFactory.create(appModuleParam));
    this.provideImageLoaderStrategyProvider = DoubleCheck.provider(GlobalConfigModule_ProvideImageLoaderStrategyFactory.create(globalConfigModuleParam));
    // The image loader gets its strategy from the config module, so swapping the loading strategy
    // means changing GlobalConfigModule, not this wiring.
    this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create(provideImageLoaderStrategyProvider));
  }

  @Override
  public App app() {
    // Because every provider is a DoubleCheck, each getter returns the same instance on every call
    // for this component.
    return provideAppProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public HttpMethods httpMethods() {
    return provideHttpMethodsProvider.get();
  }

  @Override
  public CommonRepository commonRepository() {
    return provideCommonRepositoryProvider.get();
  }

  @Override
  public AppHaoNanRepository appHaoNanRepository() {
    return provideAppHaoNanRepositoryProvider.get();
  }

  @Override
  public FileService fileService() {
    return provideFileServiceProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public ExecutorService executorService() {
    // This is the same executor instance that is passed to the OkHttp client factory, so callers
    // share the thread pool with the network layer.
    return provideExecutorServiceProvider.get();
  }

  @Override
  public void inject(App app) {}

  /**
   * The Builder collects the modules before construction; build may be called after any number of
   * setter calls, and the last value set wins.
   */
  public static final class Builder {
    private AppModule appModule;

    private GlobalConfigModule globalConfigModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws a NullPointerException at once on null, so a missing
      // module fails here and not later inside a factory.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }

    public AppComponent build() {
      // AppModule has no default: build throws an IllegalStateException if appModule(...) was
      // never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (globalConfigModule == null) {
        // When no config module was given, a no-argument GlobalConfigModule is used, so each
        // config binding falls back to whatever that instance provides.
        this.globalConfigModule = new GlobalConfigModule();
      }
      return new DaggerAppComponent(appModule, globalConfigModule);
    }
  }
}
