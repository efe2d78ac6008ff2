/*
 * Dispatches lifecycle events to a WebViewUtils: ON_PAUSE, ON_RESUME and ON_DESTROY each call the
 * method of the same name, and the onAny pass and all other events do nothing. When a
 * MethodCallsLogger is given, approveCall lets a method run only if it has not already run for
 * this event, so one event never calls it twice.
 */
package com.wb.em.webview;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class WebViewUtils_LifecycleAdapter implements GeneratedAdapter {

    final WebViewUtils mReceiver;

    WebViewUtils_LifecycleAdapter(WebViewUtils receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                mReceiver.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
        }
    }
}
