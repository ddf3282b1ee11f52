/*
 * Downloads a URL to a file through a shared OkHttp client whose interceptor runs each request
 * through GlobalHttpHandlerImpl before sending. download enqueues the call; the callback streams
 * the body to saveDir/name, reports percent progress when the length is known, and ends with
 * onDownloadFailed or onDownloadSuccess.
 */
package com.belnetec.quicklove.tools;

import com.belnetec.quicklove.app.helper.GlobalHttpHandlerImpl;
import com.belnetec.quicklove.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载 (图形验证码等)
 * <p>
 * Requests carry the same token and User-Agent headers as the API calls, so the server can tie a
 * captcha to the session. The listener is called on OkHttp's worker thread.
 * </p>
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        // A new GlobalHttpHandlerImpl is built for every request, and whatever request it returns
        // is the one sent.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(new GlobalHttpHandlerImpl(App.getApp().getApplicationContext())
                        .onHttpRequestBefore(chain, chain.request())))
                .build();
    }

    /**
     * @param url      下载地址
     * @param saveDir  储存下载文件的目录
     * @param name     保存的文件名
     * @param listener 下载监听
     */
    public void download(final String url, final String saveDir, final String name, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as a failure; the response is closed
                // first so its connection is released.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed(new IOException("HTTP " + response.code()));
                    return;
                }
                File dir = new File(saveDir);
                // If the directory still cannot be made, opening the file throws and the catch
                // reports the failure.
                if (!dir.exists()) dir.mkdirs();
                File file = new File(dir, name);
                byte[] buf = new byte[2048];
                // This is -1 when the server sends no length, and then no progress is reported.
                long total = body.contentLength();
                long sum = 0;
                try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Percent of the bytes so far, e.g. 3072 of 10240 gives 30; sum*100 is
                            // computed in long, so large files don't overflow int.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                } catch (Exception e) {
                    // A failed read or write leaves a partial file at that path; the failure is
                    // reported and success is skipped.
                    listener.onDownloadFailed(e);
                    return;
                } finally {
                    // Closes the response on every path out of the try, before onDownloadSuccess
                    // runs.
                    response.close();
                }
                listener.onDownloadSuccess(file);
            }
        });
    }

    /**
     * onDownloading runs once per 2048-byte read, so the same percent can arrive many times in a
     * row.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
