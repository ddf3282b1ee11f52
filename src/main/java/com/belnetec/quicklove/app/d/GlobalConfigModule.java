/*
 * Supplies the global configuration bindings: JSON settings, the HTTP handler, log formatting and
 * level, the base URL, a shared executor and the image-loading strategy. The three hooks for extra
 * interceptors, OkHttp configuration and Retrofit configuration all return null and are marked
 * @Nullable.
 */
package com.belnetec.quicklove.app.d;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belnetec.quicklove.app.helper.DefaultFormatPrinter;
import com.belnetec.quicklove.app.helper.FormatPrinter;
import com.belnetec.quicklove.app.helper.GlobalHttpHandlerImpl;
import com.belnetec.quicklove.app.helper.RequestInterceptor;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.GlobalHttpHandler;
import com.belnetec.quicklove.base.netapi.URLConstant;
import com.belnetec.quicklove.base.netapi.imageloader.BaseImageLoaderStrategy;
import com.belnetec.quicklove.base.netapi.imageloader.GlideImageLoaderStrategy;

import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.internal.Util;

/**
 * 全局配置信息
 */
@Module
public class GlobalConfigModule {

    @Provides
    @Singleton
    @Nullable
    BaseImageLoaderStrategy provideImageLoaderStrategy() {
        return new GlideImageLoaderStrategy();
    }

    @Singleton
    @Provides
    static Gson provideGson(App application) {
        GsonBuilder builder = new GsonBuilder();
        // The lambda ignores its context argument and only adjusts the builder. serializeNulls
        // makes fields holding null appear in the output as null instead of being omitted.
        GsonConfiguration gsonConfiguration = (context, gsonBuilder)->{
            gsonBuilder
                    //支持Map的key为复杂对象的形式
                    .serializeNulls().enableComplexMapKeySerialization();
        };
        gsonConfiguration.configGson(application, builder);
        // create is called after the configuration step, so the returned Gson reflects both
        // settings.
        return builder.create();
    }

    @Provides
    @Singleton
    @Nullable
    GlobalHttpHandler provideGlobalHttpHandler(App application) {
        // The empty braces create an anonymous subclass of GlobalHttpHandlerImpl, constructed from
        // the app's base context.
        return new GlobalHttpHandlerImpl(application.getBaseContext()) {};
    }

    @Provides
    @Singleton
    FormatPrinter provideFormatPrinter() {
        return new DefaultFormatPrinter();
    }

    @Provides
    @Singleton
    RequestInterceptor.Level providePrintHttpLogLevel() {
        // The HTTP log level is fixed at NONE here.
        return RequestInterceptor.Level.NONE;
    }

    @Provides
    @Singleton
    HttpUrl provideBaseUrl() {
        // HttpUrl.parse returns null for a malformed string, so the constant must be a valid http
        // or https URL.
        return HttpUrl.parse(URLConstant.BASE_URL);
    }

    @Provides
    @Singleton
    ExecutorService provideExecutorService() {
        // With a core size of 0 and a SynchronousQueue, no task waits in a queue. Each submission
        // goes to an idle thread or to a new one, with a bound of Integer.MAX_VALUE, and threads
        // idle for 60 seconds are discarded. The threads get a fixed name and are non-daemon.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                new SynchronousQueue<>(), Util.threadFactory("Wbobo Executor", false));
    }

    @Nullable
    @Singleton
    @Provides
    List<Interceptor> provideInterceptors() {
        return null;
    }

    @Nullable
    @Singleton
    @Provides
    ClientModule.OkhttpConfiguration provideOkhttpConfiguration() {
        return null;
    }

    @Nullable
    @Singleton
    @Provides
    ClientModule.RetrofitConfiguration provideRetrofitConfiguration() {
        return null;
    }

    /**
     * GSON配置
     */
    public interface GsonConfiguration {
        /**
         * 配置gson
         * @param context 上下文
         * @param builder gsonBuilder
         */
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder );
    }
}
