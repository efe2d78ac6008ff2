/*
 * Retrofit converter factory that answers every response body type with a
 * GsonResponseBodyConverter, all sharing one Gson instance.
 */
package com.wb.em.http.converter;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * @Description 用 GsonResponseBodyConverter 解析返回结构
 */
public class ResponseConverterFactory extends Converter.Factory {

    private final Gson gson;

    /**
     * The constructor is private, so this is the only way to build the factory; it uses a default
     * Gson.
     */
    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory(new Gson());
    }

    private ResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // No type is declined, so Retrofit uses this factory for any response type it is asked
        // about.
        return new GsonResponseBodyConverter<>(gson, type);
    }
}
