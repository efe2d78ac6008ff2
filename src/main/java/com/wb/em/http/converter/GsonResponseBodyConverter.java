/*
 * Converts a response body into the declared type with Gson, so that failed business results
 * surface as a ServerException instead of normal data. The body is read once into a string and
 * logged. If the parsed object is a Result that is not a success, its code and message are thrown.
 * Any exception inside the try is followed by a second parse as HttpResult, to recover a server
 * code and message for a new ServerException.
 */
package com.wb.em.http.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.wb.em.http.exception.ServerException;
import com.wb.em.http.result.HttpResult;
import com.wb.em.http.result.Result;
import com.wb.em.util.LogcatUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        // string() reads the whole body and closes it, so every parse below works on this one
        // copy.
        String responseBody = value.string();

        LogcatUtil.i("responseBody", responseBody);

        try {
            Object object = gson.fromJson(responseBody, type);
            if (object instanceof Result) {
                Result result = (Result) object;
                if (result.isRequestSuccess()) {
                    // Parses the string a second time and returns that fresh object of the
                    // requested type.
                    return gson.fromJson(responseBody, type);
                } else {
                    throw new ServerException(result.errorCode(), result.errorMsg());
                }
            } else {
                return gson.fromJson(responseBody, type);
            }
        } catch (Exception e) {
            // A body that is not valid JSON makes this fromJson throw as well, so that exception,
            // not the original one, leaves the method.
            HttpResult httpResult = gson.fromJson(responseBody, HttpResult.class);
            // An empty body has no code to report: the original error stands.
            if (httpResult == null) {
                throw e;
            }
            throw new ServerException(httpResult.errorCode(), httpResult.getMessage());
        }
    }

    private String formatNullData(String responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (!jsonObject.has("data")) {
                jsonObject.put("data", null);
                return jsonObject.toString();
            }
            if (jsonObject.getString("data").startsWith("[") && jsonObject.getJSONArray("data").length() <= 0) {
                jsonObject.put("data", null);
                return jsonObject.toString();
            }
            if (TextUtils.isEmpty(String.valueOf(jsonObject.get("data")))) {
                jsonObject.put("data", null);
                return jsonObject.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBody;
    }
}
