/*
 * Supplies the app's singletons to the Dagger graph. These are the App it was built with, local
 * and remote data sources told apart by qualifier annotations, a repository combining each pair,
 * an HttpMethods wrapper over the graph's Retrofit, and a FileService with its own Retrofit and
 * OkHttp client. The generated factories reject null, so each method must return an object.
 */
package com.belnetec.quicklove.app.d;

import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.base.netapi.Injection;
import com.belnetec.quicklove.base.netapi.URLConstant;
import com.belnetec.quicklove.data.source.AppHaoNanDataSource;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.data.source.CommonDataSource;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.source.LocalDataQualifier;
import com.belnetec.quicklove.data.source.RemoteDataQualifier;
import com.belnetec.quicklove.tools.netutils.HttpMethods;
import com.belnetec.quicklove.tools.netutils.JsonConverterFactory;

import dagger.Provides;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * 用来通过 Module 中某个注解标记的方法获取某个对象实例, 结合 Component 向外提供
 */
@dagger.Module
public class AppModule {
    /**
     * Passed in at construction, so the module must be built with the App before the component is
     * created.
     */
    private App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Singleton
    @Provides
    public App provideApp() {
        return app;
    }
    /**
     * The two qualifiers keep the local and remote CommonDataSource bindings apart, since both
     * share one type.
     */
    @LocalDataQualifier
    @Singleton
    @Provides
    public CommonDataSource providesCommonLocalDataSource() {
        return Injection.provideCommonLocalDataSource();
    }
    @RemoteDataQualifier
    @Singleton
    @Provides
    public CommonDataSource providesCommonRemoteDataSource() {
        return Injection.provideCommonRemoteDataSource();
    }
    /**
     * The local source is the first argument and the remote source the second, so swapping the
     * qualifiers would swap their roles in the repository.
     */
    @Singleton
    @Provides
    public CommonRepository provideCommonRepository(@LocalDataQualifier CommonDataSource localDataSource,
                                             @RemoteDataQualifier CommonDataSource remoteDataSource) {
        return new CommonRepository(localDataSource, remoteDataSource);
    }
    @LocalDataQualifier
    @Singleton
    @Provides
    public AppHaoNanDataSource provideAppHaoNanLocalDataSource() {
        return Injection.provideAppHaoNanLocalDataSource();
    }
    @RemoteDataQualifier
    @Singleton
    @Provides
    public AppHaoNanDataSource provideAppHaoNanRemoteDataSource() {
        return Injection.provideAppHaoNanRemoteDataSource();
    }
    @Singleton
    @Provides
    public AppHaoNanRepository provideAppHaoNanRepository(@LocalDataQualifier AppHaoNanDataSource localDataSource,
                                                   @RemoteDataQualifier AppHaoNanDataSource remoteDataSource) {
        return new AppHaoNanRepository(localDataSource, remoteDataSource);
    }
    /**
     * Takes the Retrofit instance from the graph and hands it to HttpMethods.getInstance.
     */
    @Singleton
    @Provides
    public HttpMethods provideHttpMethods(Retrofit retrofit) {
        return HttpMethods.getInstance(retrofit);
    }

    /**
     * Builds a separate Retrofit on the base URL constant, with this module's own client and JSON
     * converter, and creates the FileService proxy from it. The graph's Retrofit is not used here.
     */
    @Singleton
    @Provides
    public FileService provideFileService() {
        return new Retrofit.Builder()
                .baseUrl(URLConstant.BASE_URL)
                .client(getOkhttpClient())
                .addConverterFactory(new JsonConverterFactory())
                .build()
                .create(FileService.class);
    }

    private static OkHttpClient getOkhttpClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The request interceptor runs before the logging interceptor, in the order they are
        // added.
        builder.addInterceptor(createRequestInterceptorByFile())
                .addInterceptor(createHttpLoggingInterceptorByFile());
        return builder.build();
    }

    /**
     * 在通过文件上传或下载时使用不同的构造器
     */
    private static Interceptor createRequestInterceptorByFile(){

        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Makes a builder from the original request, builds it with nothing changed and
                // forwards it.
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        };
    }

    private static Interceptor createHttpLoggingInterceptorByFile(){
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor log nothing.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }
}
