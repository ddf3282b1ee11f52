/*
 * Dagger factory for RequestInterceptor. It keeps providers for the handler, the printer and the
 * log level, and get() asks each one for a value and builds a fresh interceptor through
 * newInstance. create() and the public constructor are two ways to get the same kind of factory;
 * newInstance builds an interceptor directly from given values.
 */
package com.belnetec.quicklove.app.helper;

import com.belnetec.quicklove.base.GlobalHttpHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new interceptor on every get(); DaggerAppComponent wraps it in DoubleCheck.
 */
public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  private final Provider<GlobalHttpHandler> handlerProvider;

  private final Provider<FormatPrinter> printerProvider;

  private final Provider<RequestInterceptor.Level> printLevelProvider;

  public RequestInterceptor_Factory(Provider<GlobalHttpHandler> handlerProvider,
      Provider<FormatPrinter> printerProvider, Provider<RequestInterceptor.Level> printLevelProvider) {
    this.handlerProvider = handlerProvider;
    this.printerProvider = printerProvider;
    this.printLevelProvider = printLevelProvider;
  }

  @Override
  public RequestInterceptor get() {
    // No instance is cached here; every get() queries all three providers and constructs a new
    // interceptor.
    return newInstance(handlerProvider.get(), printerProvider.get(), printLevelProvider.get());
  }

  public static RequestInterceptor_Factory create(Provider<GlobalHttpHandler> handlerProvider,
      Provider<FormatPrinter> printerProvider, Provider<RequestInterceptor.Level> printLevelProvider) {
    return new RequestInterceptor_Factory(handlerProvider, printerProvider, printLevelProvider);
  }

  public static RequestInterceptor newInstance(GlobalHttpHandler handler, FormatPrinter printer,
      RequestInterceptor.Level printLevel) {
    return new RequestInterceptor(handler, printer, printLevel);
  }
}
