/*
 * Callbacks for a download's start, percentage progress, finish with text or path, and failure.
 */
package com.wb.em.listener;

/**
 * @Description 下载回调
 */
public interface OnDownloadListener {

    void onStartDownload();

    void onProgress(int progress);

    /**
     * @param result 文本下载时为文本内容，文件下载时为文件路径
     */
    void onFinishDownload(String result);

    void onFail(String errorInfo);
}
