/*
 * Fetches a text file by URL and delivers its contents as a UTF-8 string through an
 * OnDownloadListener. The request runs on the io scheduler and readIoToStr reads the whole body
 * into memory there. onFinishDownload, or onFail followed by an error toast, then runs on the
 * Android main thread. onStartDownload runs on the thread that calls txtFileByDisposable, at
 * subscription.
 */
package com.wb.em.http;

import com.wb.em.http.api.HomeService;
import com.wb.em.listener.OnDownloadListener;
import com.wb.em.util.ErrorUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * @Description: 文本文件下载 Retrofit2.0+rxjava3.0+okhttp3实现
 **/
public class TxtByHttp {

    // 文本下载
    public static Disposable txtFileByDisposable(String fileUrl, OnDownloadListener downloadListener) {
        // Each call builds a new Retrofit and client through initTxtService, bound to this call's
        // listener.
        return ApiByHttp.getInstance().initTxtService(HomeService.class, downloadListener)
                .getTxt(fileUrl)
                .map(ResponseBody::byteStream)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(inputStream -> {
                    // The streamed body is read on io because reading it blocks on the network.
                    return readIoToStr(inputStream);
                })//读取文件流 返回字符串
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    downloadListener.onStartDownload();
                }).doOnError(throwable -> {
                    downloadListener.onFail(ErrorUtil.getErrorMessage(throwable));
                })
                .subscribe(text -> {
                            downloadListener.onFinishDownload(text);
                        },
                        ErrorUtil::showErrorToast);
    }

    // A read that breaks off throws, so the download reports a failure instead of an empty text.
    public static String readIoToStr(InputStream inputStream) throws IOException {
        // Copies in 1024-byte chunks until read returns -1. The whole text is held in memory, and
        // the stream is closed in finally even when reading fails.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        byte[] buffer = new byte[1024];
        try {
            while ((i = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, i);
            }
            // 返回网络请求回来的UTF-8格式的字符串
            return byteArrayOutputStream.toString("UTF-8");
        } finally {
            inputStream.close();
        }
    }

}
