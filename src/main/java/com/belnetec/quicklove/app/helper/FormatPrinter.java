package com.belnetec.quicklove.app.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 对 OkHttp 的请求和响应信息进行格式化打印
 */
public interface FormatPrinter {

    /**
     * 打印请求信息
     *
     * @param request    {@link Request}
     * @param bodyString 请求体, 非文本或为空时为 {@code null}
     */
    void printRequest(@NonNull Request request, @Nullable String bodyString);

    /**
     * 打印响应信息
     *
     * @param chainMs    服务器响应耗时(单位毫秒)
     * @param response   {@link Response}
     * @param bodyString 响应体, 非文本或为空时为 {@code null}
     */
    void printResponse(long chainMs, @NonNull Response response, @Nullable String bodyString);
}
