/*
 * Parses Retrofit response bodies with Gson: for whatever type Retrofit asks about, it looks up a
 * Gson TypeAdapter and reads the body's character stream through it. No request-body converter is
 * defined, so request bodies fall to Retrofit's defaults.
 */
package com.belnetec.quicklove.tools.netutils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 把 JSON 响应转换成对象. Retrofit's built-in converters still handle ResponseBody and
 * RequestBody, so FileService's raw calls never reach this factory.
 */
public class JsonConverterFactory extends Converter.Factory {
    /**
     * One Gson instance serves every converter, and Gson caches its adapters per type.
     */
    private final Gson gson = new Gson();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter<>(adapter);
    }

    private static final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final TypeAdapter<T> adapter;

        JsonResponseBodyConverter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                // Reads straight from the character stream, without first buffering the whole body
                // into a string.
                return adapter.fromJson(value.charStream());
            } finally {
                // Closing in finally releases the body even when parsing throws.
                value.close();
            }
        }
    }
}
