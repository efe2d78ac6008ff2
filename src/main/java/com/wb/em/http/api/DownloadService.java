/*
 * Retrofit service that GETs a full URL and returns a raw, unbuffered ResponseBody, so large files
 * stream to disk.
 */
package com.wb.em.http.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    /**
     * 使用url下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

}
