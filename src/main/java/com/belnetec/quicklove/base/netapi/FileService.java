/*
 * Declares two multipart upload calls that return a Retrofit Call of raw OkHttp bodies, not an
 * Observable, so callers run them with execute or enqueue and parse the reply themselves.
 */
package com.belnetec.quicklove.base.netapi;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface FileService {
    /**
     * The token travels as a header, and each map key becomes its own text part beside the file
     * part.
     */
    @Multipart
    @POST("upload/upload_img")
    Call<ResponseBody> upload(@Header("token") String token, @PartMap Map<String, RequestBody> data, @Part MultipartBody.Part file);

    @Multipart
    @POST("upload/upload_picture")
    Call<ResponseBody> upload_picture(@Header("token") String token, @PartMap Map<String, RequestBody> data, @Part MultipartBody.Part file);
}
