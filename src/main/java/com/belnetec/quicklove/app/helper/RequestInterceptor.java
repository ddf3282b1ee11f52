/*
 * OkHttp interceptor that logs traffic according to a Level and passes each response through an
 * optional GlobalHttpHandler. For every call it logs the request, times chain.proceed, reads a
 * text response body without consuming it, logs the response, and then returns either the
 * handler's response or the original. The printer and level are fixed at construction.
 */
package com.belnetec.quicklove.app.helper;

import androidx.annotation.Nullable;

import com.belnetec.quicklove.base.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 解析框架中的网络请求和响应结果, 并以日志形式输出; 响应结果交给 {@link GlobalHttpHandler} 再处理
 */
@Singleton
public class RequestInterceptor implements Interceptor {
    /**
     * Charset used when a request body's content type names none.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private GlobalHttpHandler mHandler;
    private FormatPrinter mPrinter;
    /**
     * ALL turns on both the request and response logs; NONE turns on neither.
     */
    private Level printLevel;

    public enum Level {
        NONE,       //不打印log
        REQUEST,    //只打印请求信息
        RESPONSE,   //只打印响应信息
        ALL         //所有数据全部打印
    }

    /**
     * The handler may be null (GlobalConfigModule marks it @Nullable); the response then goes back
     * unchanged.
     */
    @Inject
    public RequestInterceptor(@Nullable GlobalHttpHandler handler, FormatPrinter printer, Level printLevel) {
        this.mHandler = handler;
        this.mPrinter = printer;
        this.printLevel = printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        boolean logRequest = printLevel == Level.ALL || printLevel == Level.REQUEST;
        if (logRequest) {
            mPrinter.printRequest(request, requestBodyString(request));
        }

        boolean logResponse = printLevel == Level.ALL || printLevel == Level.RESPONSE;
        // The timing covers only chain.proceed, so it includes later interceptors and the network
        // but not the logging done here.
        long t1 = System.nanoTime();
        Response originalResponse = chain.proceed(request);
        long t2 = System.nanoTime();

        // The body is peeked, not consumed, so Retrofit still reads it in full afterwards.
        String bodyString = null;
        // The body is read only when the handler or the response log needs it, and only for text
        // content; otherwise both get null. Long.MAX_VALUE lets the peek copy the whole body into
        // memory, however large.
        if ((mHandler != null || logResponse) && isText(originalResponse.body() == null ? null : originalResponse.body().contentType())) {
            bodyString = originalResponse.peekBody(Long.MAX_VALUE).string();
        }

        if (logResponse) {
            // Converts the nanosecond gap to milliseconds; 150,400,000 ns becomes 150 ms.
            mPrinter.printResponse(TimeUnit.NANOSECONDS.toMillis(t2 - t1), originalResponse, bodyString);
        }

        // Whatever the handler returns replaces the response the caller sees.
        if (mHandler != null)//这里可以比客户端提前一步拿到服务器返回的结果, 可以做一些操作, 比如 Token 超时后, 重新获取 Token
            return mHandler.onHttpResultResponse(bodyString, chain, originalResponse);

        return originalResponse;
    }

    /**
     * Text bodies only; a multipart upload or any other binary body gives null.
     */
    @Nullable
    private static String requestBodyString(Request request) throws IOException {
        RequestBody body = request.body();
        // A body without a content type also gives null, because isText(null) is false.
        if (body == null || !isText(body.contentType())) return null;
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        // Uses the charset from the content type, or UTF-8 when it names none.
        Charset charset = body.contentType() == null ? UTF8 : body.contentType().charset(UTF8);
        return buffer.readString(charset);
    }

    private static boolean isText(@Nullable MediaType mediaType) {
        if (mediaType == null) return false;
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain") || subtype.contains("html");
    }
}
