/*
 * Implements FormatPrinter by writing each request and each response as one debug log entry tagged
 * HttpLog, through LogUtils.
 */
package com.belnetec.quicklove.app.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Prints through LogUtils, so nothing shows while App keeps the log switch off.
 */
public class DefaultFormatPrinter implements FormatPrinter {
    private static final String TAG = "HttpLog";

    @Override
    public void printRequest(@NonNull Request request, @Nullable String bodyString) {
        // The entry is the method and URL, then the headers, then the body. A null body, passed
        // for non-text bodies, prints as an empty string.
        LogUtils.dTag(TAG, "Request " + request.method() + " " + request.url(),
                request.headers().toString(),
                bodyString == null ? "" : bodyString);
    }

    @Override
    public void printResponse(long chainMs, @NonNull Response response, @Nullable String bodyString) {
        // The response entry adds the status code and chainMs; a 200 after 120 ms reads "Response
        // 200 <url> (120ms)".
        LogUtils.dTag(TAG, "Response " + response.code() + " " + response.request().url() + " (" + chainMs + "ms)",
                response.headers().toString(),
                bodyString == null ? "" : bodyString);
    }
}
