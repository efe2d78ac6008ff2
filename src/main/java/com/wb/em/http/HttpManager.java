/*
 * Builds the OkHttp clients and Retrofit instances the HTTP layer uses, one factory method per
 * endpoint kind. getClient gives the API client basic logging and 60-second timeouts.
 * getDownloadClient adds a progress interceptor, connection retry and 120-second timeouts, and the
 * WeChat client has only the retry and long timeouts. Both the API and download clients pass
 * through addCdnHostInterceptor. Only getRetrofit adds ResponseConverterFactory, so only API
 * responses go through the app's result converter. Nothing is cached here: every call builds a new
 * client and Retrofit.
 */
package com.wb.em.http;

import com.wb.em.http.converter.ResponseConverterFactory;
import com.wb.em.http.interceptor.DownloadProgressInterceptor;
import com.wb.em.listener.OnDownloadListener;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class HttpManager {

    private static HttpManager httpManage = null;

    //单例模式
    public static HttpManager getInstance() {
        if (httpManage == null) {
            synchronized (HttpManager.class) {
                if (httpManage == null) {
                    httpManage = new HttpManager();
                }
            }
        }
        return httpManage;
    }

    private HttpManager() {
    }


    public OkHttpClient getClient() {
        // 指定日志开关,添加拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, with no headers or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //设置超时
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);

        builder.addInterceptor(loggingInterceptor);
        // Added after the logger, so the log shows each URL before any CDN host rewrite.
        addCdnHostInterceptor(builder);

        return builder.build();
    }

    //下载
    private OkHttpClient getDownloadClient(OnDownloadListener downloadListener) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added before the host rewrite, so this interceptor is the outer one in the chain.
        builder.addInterceptor(new DownloadProgressInterceptor(downloadListener));
        addCdnHostInterceptor(builder);

        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(120, TimeUnit.SECONDS);
        builder.writeTimeout(120, TimeUnit.SECONDS);
        builder.readTimeout(120, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * 设置项 cdn.base.url（系统属性，如 http://127.0.0.1:8000/）：给出时，文本主机 cdn.example 与图片主机
     * cdn.sample-cdn.example 的请求改由该主机提供
     */
    private void addCdnHostInterceptor(OkHttpClient.Builder builder) {
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            // The property is read on every request, so it can be set or cleared after clients are
            // built. A value HttpUrl.parse cannot read gives null and leaves the request
            // unchanged.
            HttpUrl cdn = HttpUrl.parse(System.getProperty("cdn.base.url", ""));
            String host = request.url().host();
            // Because && binds tighter than ||, this passes the request through when there is no
            // override, or when the host is neither of the two CDN hosts.
            if (cdn == null || !"cdn.example".equals(host) && !"cdn.sample-cdn.example".equals(host)) {
                return chain.proceed(request);
            }
            // Only scheme, host and port change, while path, query and fragment are kept. A
            // request for a file on cdn.example keeps its path but goes to the override's host and
            // port; any path in the override itself is ignored.
            HttpUrl url = request.url().newBuilder().scheme(cdn.scheme()).host(cdn.host()).port(cdn.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        });
    }

    //微信
    private OkHttpClient getWxClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // No interceptors are added, so WeChat calls are neither logged nor redirected by the CDN
        // setting.
        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(120, TimeUnit.SECONDS);
        builder.writeTimeout(120, TimeUnit.SECONDS);
        builder.readTimeout(120, TimeUnit.SECONDS);

        return builder.build();
    }

    //配置Retrofit
    public Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(getClient())
                .baseUrl(baseUrl)
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    //配置Retrofit
    public Retrofit getDownloadRetrofit(OnDownloadListener downloadListener) {
        // No converter factory is added, so services built on this Retrofit must return
        // ResponseBody, as DownloadService does. Retrofit.Builder still requires a base URL even
        // though callers pass full URLs with @Url.
        return new Retrofit.Builder()
                .client(getDownloadClient(downloadListener))
                .baseUrl("http://api.app.example/")
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    //配置Retrofit
    public Retrofit getWxRetrofit() {
        return new Retrofit.Builder()
                .client(getWxClient())
                .baseUrl("https://api.weixin.qq.com/")
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    //配置Retrofit
    public Retrofit getTxtRetrofit(OnDownloadListener downloadListener) {
        // Shares getDownloadClient, so text fetches get the same progress interceptor, retry, long
        // timeouts and CDN redirect as file downloads.
        return new Retrofit.Builder()
                .client(getDownloadClient(downloadListener))
                .baseUrl("http://cdn.app.example/")
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    private static class XTrustManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
