/*
 * Hands out Retrofit service proxies for the app's API, download, WeChat and text-file endpoints,
 * each built on a Retrofit from HttpManager. Only the API Retrofit is cached, in retrofitMap keyed
 * by its base URL, so repeated initService calls reuse it. The other three methods build a fresh
 * Retrofit and OkHttp client on every call.
 */
package com.wb.em.http;

import com.wb.em.listener.OnDownloadListener;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * @Description: api请求 Retrofit2.0 + rxjava3.0实现请求封装
 **/
public class ApiByHttp {
    private static ApiByHttp mInstance;

    private Map<String, Retrofit> retrofitMap = new HashMap<>();

    public static ApiByHttp getInstance() {
        if (mInstance == null) {
            synchronized (ApiByHttp.class) {
                if (mInstance == null) {
                    mInstance = new ApiByHttp();
                }
            }
        }
        return mInstance;
    }

    private ApiByHttp() {
    }


    //初始化Service
    public <T> T initService(final Class<T> clazz) {
        // Check-then-put on a plain HashMap: the first call builds and stores the Retrofit, and
        // later calls only look it up.
        if ((retrofitMap.get("http://api.app.example/")) == null) {
            Retrofit retrofit = HttpManager.getInstance().getRetrofit("http://api.app.example/");
            retrofitMap.put("http://api.app.example/", retrofit);
        }
        return retrofitMap.get("http://api.app.example/").create(clazz);
    }

    //初始化DownService
    public <T> T initDownService(final Class<T> clazz, OnDownloadListener downloadListener) {
        return HttpManager.getInstance().getDownloadRetrofit(downloadListener).create(clazz);
    }

    //初始化WxService
    public <T> T initWxService(final Class<T> clazz) {
        return HttpManager.getInstance().getWxRetrofit().create(clazz);
    }

    //初始化TxtService
    public <T> T initTxtService(final Class<T> clazz, OnDownloadListener downloadListener) {
        return HttpManager.getInstance().getTxtRetrofit(downloadListener).create(clazz);
    }
}
