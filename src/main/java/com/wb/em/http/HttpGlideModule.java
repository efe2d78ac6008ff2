/*
 * Glide module that sends Glide's network image loads through the OkHttpClient held by
 * HttpManager, so images share that client instance.
 */
package com.wb.em.http;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

/**
 * @Description Glide 通过 HttpManager 的 OkHttpClient 加载网络图片（在 AndroidManifest 中注册）
 */
public class HttpGlideModule implements GlideModule {

    /**
     * Builder options are left unchanged, so Glide's defaults stay in effect.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // replace removes Glide's default GlideUrl loader, so every URL-to-InputStream load goes
        // through this OkHttp factory.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpManager.getInstance().getClient()));
    }
}
