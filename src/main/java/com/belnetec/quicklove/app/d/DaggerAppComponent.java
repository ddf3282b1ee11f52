/*
 * Assembles the application's object graph. The nested Builder supplies two modules, initialize
 * wires them into a chain of caching providers, and the public accessors hand out the shared
 * instances. Data flows from configuration values (base URL, interceptors, log level, executor)
 * through the OkHttp client and Retrofit into HttpMethods. Repositories, the file service and the
 * image loader are built from their own module methods. Every provider is wrapped by DoubleCheck,
 * so each object is created on its first request and then reused for the component's lifetime.
 */
package com.belnetec.quicklove.app.d;

import com.google.gson.Gson;
import com.belnetec.quicklove.app.helper.FormatPrinter;
import com.belnetec.quicklove.app.helper.RequestInterceptor;
import com.belnetec.quicklove.app.helper.RequestInterceptor_Factory;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.GlobalHttpHandler;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.base.netapi.imageloader.BaseImageLoaderStrategy;
import com.belnetec.quicklove.base.netapi.imageloader.ImageLoader;
import com.belnetec.quicklove.base.netapi.imageloader.ImageLoader_Factory;
import com.belnetec.quicklove.data.source.AppHaoNanDataSource;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.data.source.CommonDataSource;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.tools.netutils.HttpMethods;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Root of several chains: the App from AppModule feeds Gson, the global HTTP handler, the OkHttp
   * client and Retrofit.
   */
  private Provider<App> provideAppProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ClientModule.RetrofitConfiguration> provideRetrofitConfigurationProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<ClientModule.OkhttpConfiguration> provideOkhttpConfigurationProvider;

  private Provider<OkHttpClient.Builder> provideClientBuilderProvider;

  private Provider<GlobalHttpHandler> provideGlobalHttpHandlerProvider;

  private Provider<FormatPrinter> provideFormatPrinterProvider;

  private Provider<RequestInterceptor.Level> providePrintHttpLogLevelProvider;

  private Provider<RequestInterceptor> requestInterceptorProvider;

  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<ExecutorService> provideExecutorServiceProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<HttpMethods> provideHttpMethodsProvider;

  private Provider<CommonDataSource> providesCommonLocalDataSourceProvider;

  private Provider<CommonDataSource> providesCommonRemoteDataSourceProvider;

  private Provider<CommonRepository> provideCommonRepositoryProvider;

  private Provider<AppHaoNanDataSource> provideAppHaoNanLocalDataSourceProvider;

  private Provider<AppHaoNanDataSource> provideAppHaoNanRemoteDataSourceProvider;

  private Provider<AppHaoNanRepository> provideAppHaoNanRepositoryProvider;

  private Provider<FileService> provideFileServiceProvider;

  private Provider<BaseImageLoaderStrategy> provideImageLoaderStrategyProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Private so that instances come only from Builder.build, which ensures an AppModule was
   * supplied and fills in a default GlobalConfigModule before initialize runs.
   */
  private DaggerAppComponent(AppModule appModuleParam,
      GlobalConfigModule globalConfigModuleParam) {
    initialize(appModuleParam, globalConfigModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields passed to it when it is
   * created. A provider must therefore be assigned before any later statement uses it; moving the
   * Retrofit provider above the client provider, for example, would hand its factory a null field.
   */
  private void initialize(final AppModule appModuleParam,
      final GlobalConfigModule globalConfigModuleParam) {
    // DoubleCheck.provider memoizes: the first get() runs the factory under a lock, and later
    // calls return that same object, which is what makes every binding here a single shared
    // instance.
    this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(GlobalConfigModule_ProvideGsonFactory.create(provideAppProvider));
    this.provideRetrofitConfigurationProvider = DoubleCheck.provider(GlobalConfigModule_ProvideRetrofitConfigurationFactory.create(globalConfigModuleParam));
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create());
    this.provideOkhttpConfigurationProvider = DoubleCheck.provider(GlobalConfigModule_ProvideOkhttpConfigurationFactory.create(globalConfigModuleParam));
    this.provideClientBuilderProvider = DoubleCheck.provider(ClientModule_ProvideClientBuilderFactory.create());
    this.provideGlobalHttpHandlerProvider = DoubleCheck.provider(GlobalConfigModule_ProvideGlobalHttpHandlerFactory.create(globalConfigModuleParam, provideAppProvider));
    this.provideFormatPrinterProvider = DoubleCheck.provider(GlobalConfigModule_ProvideFormatPrinterFactory.create(globalConfigModuleParam));
    this.providePrintHttpLogLevelProvider = DoubleCheck.provider(GlobalConfigModule_ProvidePrintHttpLogLevelFactory.create(globalConfigModuleParam));
    // The request interceptor is built from three other singletons: the global HTTP handler, the
    // format printer and the log level.
    this.requestInterceptorProvider = DoubleCheck.provider(RequestInterceptor_Factory.create(provideGlobalHttpHandlerProvider, provideFormatPrinterProvider, providePrintHttpLogLevelProvider));
    this.provideInterceptorsProvider = DoubleCheck.provider(GlobalConfigModule_ProvideInterceptorsFactory.create(globalConfigModuleParam));
    this.provideExecutorServiceProvider = DoubleCheck.provider(GlobalConfigModule_ProvideExecutorServiceFactory.create(globalConfigModuleParam));
    // The client combines seven providers: the app, the OkHttp configuration, the client builder,
    // the request interceptor, the extra interceptor list, the HTTP handler and the executor.
    this.provideClientProvider = DoubleCheck.provider(ClientModule_ProvideClientFactory.create(provideAppProvider, provideOkhttpConfigurationProvider, provideClientBuilderProvider, (Provider) requestInterceptorProvider, provideInterceptorsProvider, provideGlobalHttpHandlerProvider, provideExecutorServiceProvider));
    this.provideBaseUrlProvider = DoubleCheck.provider(GlobalConfigModule_ProvideBaseUrlFactory.create(globalConfigModuleParam));
    // Retrofit depends on the client provider, so the first request for HttpMethods triggers
    // creation of the client, the interceptor and their configuration.
    this.provideRetrofitProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitFactory.create(provideAppProvider, provideRetrofitConfigurationProvider, provideRetrofitBuilderProvider, provideClientProvider, provideBaseUrlProvider, provideGsonProvider));
    this.provideHttpMethodsProvider = DoubleCheck.provider(AppModule_ProvideHttpMethodsFactory.create(appModuleParam, provideRetrofitProvider));
    this.providesCommonLocalDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesCommonLocalDataSourceFactory.create(appModuleParam));
    this.providesCommonRemoteDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesCommonRemoteDataSourceFactory.create(appModuleParam));
    // Both repositories take a local and a remote data source of the same interface type; they
    // differ only in which module method supplies them.
    this.provideCommonRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCommonRepositoryFactory.create(appModuleParam, providesCommonLocalDataSourceProvider, providesCommonRemoteDataSourceProvider));
    this.provideAppHaoNanLocalDataSourceProvider = DoubleCheck.provider(AppModule_ProvideAppHaoNanLocalDataSourceFactory.create(appModuleParam));
    this.provideAppHaoNanRemoteDataSourceProvider = DoubleCheck.provider(AppModule_ProvideAppHaoNanRemoteDataSourceFactory.create(appModuleParam));
    this.provideAppHaoNanRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAppHaoNanRepositoryFactory.create(appModuleParam, provideAppHaoNanLocalDataSourceProvider, provideAppHaoNanRemoteDataSourceProvider));
    this.provideFileServiceProvider = DoubleCheck.provider(AppModule_ProvideFileServiceFactory.create(appModuleParam));
    this.provideImageLoaderStrategyProvider = DoubleCheck.provider(GlobalConfigModule_ProvideImageLoaderStrategyFactory.create(globalConfigModuleParam));
    // The image loader is the last link, and its only input is the strategy provider from
    // GlobalConfigModule.
    this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create(provideImageLoaderStrategyProvider));
  }

  /**
   * Returns the cached App, so repeated calls yield the same instance.
   */
  @Override
  public App app() {
    return provideAppProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * The first call builds the whole network chain (handler, interceptor, client, Retrofit), and
   * later calls return the cached result.
   */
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

  /**
   * Returns the same executor instance that is passed to the client factory.
   */
  @Override
  public ExecutorService executorService() {
    return provideExecutorServiceProvider.get();
  }

  @Override
  public void inject(App app) {
  }

  /**
   * Collects the modules before the component is created; appModule is mandatory and
   * globalConfigModule is optional.
   */
  public static final class Builder {
    private AppModule appModule;

    private GlobalConfigModule globalConfigModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null module is rejected
      // when it is set rather than at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule was never set, since it has no default.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (globalConfigModule == null) {
        // GlobalConfigModule has a no-argument constructor and no fields, so a fresh instance
        // serves as the default when the caller skipped it.
        this.globalConfigModule = new GlobalConfigModule();
      }
      return new DaggerAppComponent(appModule, globalConfigModule);
    }
  }
}
