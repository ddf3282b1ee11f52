package com.belnetec.quicklove.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description: 全局HTTP响应与请求的回调,用于进一步统一处理请求等结果
 */
public interface GlobalHttpHandler {

    /**
     * 这里可以提前对服务器接口返回的数据做再处理
     *
     * @param httpResult String 服务器接口原始返回数据,可能为 {@code null}
     * @param chain      {@link Interceptor.Chain}
     * @param response   {@link Response}
     * @return {@link Response}
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /**
     * 这里可以在请求服务器接口之前提前加工一下请求链
     *
     * @param chain   {@link Interceptor.Chain}
     * @param request {@link Request}
     * @return {@link Request}
     */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);

    /**
     * Pass-through handler: both methods return their input unchanged. Use it when no global
     * request or response processing is wanted.
     */
    GlobalHttpHandler EMPTY = new GlobalHttpHandler() {
        // 空实现

        @Override
        @NonNull
        public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
            // The raw httpResult body, which may be null, is ignored here.
            return response;
        }

        @Override
        @NonNull
        public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
            return request;
        }
    };
}
