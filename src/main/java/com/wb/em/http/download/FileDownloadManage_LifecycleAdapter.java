/*
 * Lets androidx Lifecycle call FileDownloadManage.onDestroy without reflection. callMethods
 * ignores the ON_ANY pass and forwards only ON_DESTROY. When a logger is present it is asked
 * first, so the method is not run twice for one event.
 */
package com.wb.em.http.download;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FileDownloadManage_LifecycleAdapter implements GeneratedAdapter {

    final FileDownloadManage mReceiver;

    FileDownloadManage_LifecycleAdapter(FileDownloadManage receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
        }
    }
}
