/*
 * Downloads a file by URL into a dated subfolder of its category and reports the saved path
 * through an OnDownloadListener. Both the request and the copy to disk run on io, and finish or
 * failure callbacks run on the main thread. downloadFile tracks each subscription so
 * cancelDownload, or ON_DESTROY of a registered lifecycle, can stop it. register returns a
 * separate manager per lifecycle, while getInstance's shared manager is never attached to a
 * lifecycle.
 */
package com.wb.em.http.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.DownloadService;
import com.wb.em.listener.OnDownloadListener;
import com.wb.em.util.DateUtil;
import com.wb.em.util.ErrorUtil;
import com.wb.em.util.FileUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Date;

import okhttp3.ResponseBody;

/**
 * @Description: 下载管理器
 **/
public class FileDownloadManage implements LifecycleObserver {

    private static volatile FileDownloadManage fileDownloadManage;

    private FileDownloadManage() {
    }

    public static FileDownloadManage getInstance() {
        if (fileDownloadManage == null) {
            synchronized (FileDownloadManage.class) {
                if (fileDownloadManage == null) {
                    fileDownloadManage = new FileDownloadManage();
                }
            }
        }
        return fileDownloadManage;
    }

    public FileDownloadManage register(AppCompatActivity activity) {
        return register(activity.getLifecycle());
    }

    public FileDownloadManage register(Fragment fragment) {
        return register(fragment.getLifecycle());
    }

    /**
     * Returns a manager of the lifecycle's own: its downloads end when that lifecycle is destroyed,
     * and no other screen's do.
     */
    public FileDownloadManage register(Lifecycle lifecycle) {
        FileDownloadManage manage = new FileDownloadManage();
        lifecycle.addObserver(manage);
        return manage;
    }

    /**
     * Created lazily by addDisposable and dropped by cancelDownload, so null means no download is
     * tracked.
     */
    private CompositeDisposable compositeDisposable;

    public void downloadFile(String fileUrl, DownloadFileDirEnum fileDirEnum, String fileName, OnDownloadListener downloadListener){
        Disposable disposable = downloadFileByDisposable(fileUrl,fileDirEnum,fileName,downloadListener);
        addDisposable(disposable);
    }

    // 文件下载
    public Disposable downloadFileByDisposable(String fileUrl, DownloadFileDirEnum fileDirEnum,String fileName,OnDownloadListener downloadListener) {
        return ApiByHttp.getInstance().initDownService(DownloadService.class, downloadListener)
                .download(fileUrl)
                .map(ResponseBody::byteStream)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(inputStream -> {
                    // Example: DIR_IMG with fileName a.png passes img/ followed by the current
                    // yyyy-MM-dd date as the folder, and a.png as the name, to FileUtil.makeFile.
                    File file = FileUtil.makeFile(fileDirEnum.getDirName() + "/" + DateUtil.formatTimeDate(new Date(), "yyyy-MM-dd"), fileName);
                    if (file.exists()) {
                        file.mkdirs();
                    }
                    // try-with-resources closes both streams even when the copy fails, and that
                    // error then reaches onFail and the toast.
                    try (InputStream in = inputStream; FileOutputStream fos = new FileOutputStream(file)) {
                        int i;
                        byte[] buffer = new byte[1024];
                        while ((i = in.read(buffer)) != -1) {
                            fos.write(buffer, 0, i);
                        }
                        fos.flush();
                    }
                    return file;
                })//读取文件流 返回文件
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    downloadListener.onStartDownload();
                }).doOnError(throwable -> {
                    downloadListener.onFail(ErrorUtil.getErrorMessage(throwable));
                })
                .subscribe(file -> {
                            downloadListener.onFinishDownload(file.getAbsolutePath());
                        },
                        ErrorUtil::showErrorToast);
    }

    /**
     * A null disposable is ignored, and the first real one creates the composite.
     */
    private void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void cancelDownload() {
        if (compositeDisposable != null) {
            // clear disposes every tracked download; nulling the field lets the next downloadFile
            // start a fresh composite.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    /**
     * Called through FileDownloadManage_LifecycleAdapter when a lifecycle this manager was
     * registered with is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        cancelDownload();
    }
}
