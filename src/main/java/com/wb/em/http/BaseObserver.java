/*
 * Base subscriber for HttpResult streams that turns each outcome into an onSuccess or onFailure
 * callback for subclasses. onNext checks isRequestSuccess and passes on either the data or the
 * error code and message. onError maps any throwable the same way, keeping a ServerException's
 * code and reporting -1 otherwise. onStart cancels the subscription with a toast when no active
 * network is available.
 */
package com.wb.em.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.wb.em.http.exception.ServerException;
import com.wb.em.http.result.HttpResult;
import com.wb.em.util.ErrorUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * @Description: 统一错误处理
 **/
public abstract class BaseObserver<T> extends DisposableObserver<HttpResult<T>> {

    private static final String TAG = "BaseObserver";

    private Context mContext;
    private boolean mShowDialog;

    public BaseObserver(Context context) {
        this(context, true);
    }

    public BaseObserver(Context context, boolean showDialog) {
        this.mContext = context;
        this.mShowDialog = showDialog;
    }

    protected void onStart() {
        super.onStart();
        // Without a network the subscription is disposed as soon as it starts, so the request is
        // not sent.
        if (!isConnected(mContext)) {
            Toast.makeText(mContext, "未连接网络", Toast.LENGTH_SHORT).show();
            if (!isDisposed()) {
                dispose();
            }
        } else {
            if (mShowDialog) {

            }
        }
    }

    /**
     * Returns false when there is no active network at all, and otherwise whether that active
     * network reports itself available; the Context must be able to supply the connectivity
     * service.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取当前活动的网络连接信息
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {// 非空判断
            return false;
        } else {
            return info.isAvailable();// 判断活动的网络连接是否有效
        }
    }

    @Override
    public void onNext(HttpResult<T> result) {
        dismissDialog();
        // A failed business result still arrives through onNext rather than onError, so its error
        // code reaches onFailure from this branch.
        if (result.isRequestSuccess()) {
            onSuccess(result.getData());
        } else {
            onFailure(result.errorCode(), result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A server's own error keeps its code; any other failure reports -1.
        onFailure(e instanceof ServerException ? ((ServerException) e).getCode() : -1, ErrorUtil.getErrorMessage(e));
    }

    public void onComplete() {
        if (isDisposed()) {
            dispose();
        }
        Log.e("devlog", "onComplete: ");
    }

    private void dismissDialog() {
        if (mShowDialog) {

        }
    }

    /**
     * 成功后的回调
     */
    public abstract void onSuccess(T t);

    /**
     * 错误的返回信息
     */
    public void onFailure(int errorCode, String message) {

    }

    /**
     * 特殊的错误
     */
    public void onSpecialError(T t) {

    }

}
