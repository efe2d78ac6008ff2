/*
 * OnDownloadListener whose callbacks all do nothing, so callers can subclass it and override only
 * the events they need.
 */
package com.wb.em.listener;

public class DefDownloadListener implements OnDownloadListener {
    @Override
    public void onStartDownload() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinishDownload(String result) {

    }

    @Override
    public void onFail(String errorInfo) {

    }
}
