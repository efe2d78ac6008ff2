/*
 * Maps failures from network calls to short Chinese user messages. These include Retrofit HTTP
 * errors, connection and timeout exceptions, JSON parsing errors, and the app's own
 * ServerException and NullDataException. showErrorToast posts the message to a static Handler
 * whose callback shows it as a toast, while getErrorMessage returns the text instead.
 * isNetworkError and isNullData only classify an error. An HTTP 401, a ServerException with code
 * 401 in showErrorToast, and tokenError all post message 1, which shows the login-expired toast.
 */
package com.wb.em.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.wb.em.http.exception.NullDataException;
import com.wb.em.http.exception.ServerException;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * @describe：网络请求相关错误捕获
 */

public class ErrorUtil {
    /**
     * Read once when the class loads, so ApplicationUtil must already be able to return the
     * application context by then.
     */
    private static Context context = ApplicationUtil.getInstance().getApplicationContext();

    /**
     * A Handler built without a Looper binds to the looper of the thread that first loads this
     * class, and the constructor throws if that thread has none. From then on, the toasts appear
     * on that thread whichever thread posts.
     */
    private static Handler handler = new Handler(msg -> {
        // What 0 with non-empty text shows that text. The what 1 sent for 401 and by tokenError
        // tells the user that the login has expired.
        if (msg.what == 0) {
            String error = (String) msg.obj;
            if (!TextUtils.isEmpty(error))
                ToastUtil.showShortToast(context, error);
        } else if (msg.what == 1) {
            ToastUtil.showShortToast(context, "验证失效，请重新登录");
        }
        return false;
    });

    public static boolean isNetworkError(Throwable e) {
        if (e == null) return false;
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            // Only 400, 401, 404 and 500 count as answers from the server. Any other HTTP code,
            // such as 503 or 408, counts as a network error.
            return !(exception.code() == 400
                    || exception.code() == 404
                    || exception.code() == 500
                    || exception.code() == 401);
        } else if (e instanceof ConnectException) {
            return true;
        } else if (e instanceof UnknownHostException) {
            return true;
        } else if (e instanceof OnErrorNotImplementedException) {
            return true;
        } else if (e instanceof TimeoutException) {
            return true;
        } else if (e instanceof UnknownServiceException) {
            return true;
        }
        // Anything else returns false, including SocketTimeoutException, which is not a
        // java.util.concurrent.TimeoutException.
        return false;
    }

    public static boolean isNullData(Throwable e) {
        // Only a ServerException with code 10020 counts; a null throwable fails the instanceof
        // test and gives false.
        if (e instanceof ServerException && ((ServerException) e).getCode() == 10020) {
            return true;
        } else {
            return false;
        }
    }

    public static void showErrorToast(Throwable e) {
        // String.valueOf keeps a null message from throwing here, but e itself must not be null.
        Log.e("showErrorToast", String.valueOf(e.getMessage()));
        try {
            // The checks run in order and the first matching type decides the message, so a
            // subclass must be tested before its superclass to get its own text.
            if (e instanceof HttpException) {
                HttpException exception = (HttpException) e;
                switch (exception.code()) {
                    case 404:
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = "请求失败，资源未找到（404）";
                        handler.sendMessage(msg);
                        break;
                    case 408:
                        msg = new Message();
                        msg.what = 0;
                        msg.obj = "请求超时,请检查网络后重试";
                        handler.sendMessage(msg);
                        break;
                    case 401:
                        // A 401 sends what 1, whose toast asks for a new login.
                        handler.sendEmptyMessage(1);
                        break;
                    case 500:
                        msg = new Message();
                        msg.what = 0;
                        msg.obj = "无法连接到服务器";
                        handler.sendMessage(msg);
                        break;
                    case 400:
                        msg = new Message();
                        msg.what = 0;
                        msg.obj = "请求参数出错（400）";
                        handler.sendMessage(msg);
                        break;
                    default:
                        msg = new Message();
                        msg.what = 0;
                        msg.obj = "网络链接错误，请检查网络";
                        handler.sendMessage(msg);
                        break;
                }
            } else if (e instanceof UnknownHostException) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = "网络链接错误，请检查网络";
                handler.sendMessage(msg);
            } else if (e instanceof UnknownServiceException) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = "网络链接错误，请检查网络";
                handler.sendMessage(msg);
            } else if (e instanceof OnErrorNotImplementedException) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = "网络链接错误，请检查网络";
                handler.sendMessage(msg);
            } else if (e instanceof ConnectException) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = "网络链接错误，请检查网络";
                handler.sendMessage(msg);
            } else if (e instanceof TimeoutException) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = "请求超时,请检查网络后重试";
                handler.sendMessage(msg);
            } else if (e instanceof SocketTimeoutException) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = "请求超时,请检查网络后重试";
                handler.sendMessage(msg);
            } else if (e instanceof JSONException) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = "数据解析出错";
                handler.sendMessage(msg);
            } else if (e instanceof MalformedJsonException) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = "数据解析出错";
                handler.sendMessage(msg);
            } else if (e instanceof JsonSyntaxException) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = "数据解析出错";
                handler.sendMessage(msg);
            } else if (e instanceof ServerException) {
                ServerException exception = (ServerException) e;
                // A ServerException with code 401 gets the login-expired toast instead of its own
                // message.
                if (exception.getCode() == 401) {
                    handler.sendEmptyMessage(1);
                } else {
                    Message msg = new Message();
                    msg.what = 0;
                    // An empty or null server message still reaches the handler, which then shows
                    // nothing.
                    msg.obj = exception.getMsg();
                    handler.sendMessage(msg);
                }
            } else if (e instanceof NullDataException) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = "发生错误:返回数据为空";
                handler.sendMessage(msg);
            } else {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = "发生错误:" + e.getMessage();
                handler.sendMessage(msg);
            }
        } catch (Exception ex) {
            // Errors while building or posting a message are only printed, so nothing inside the
            // try escapes this method.
            ex.printStackTrace();
        }
    }

    public static String getErrorMessage(Throwable e) {
        String errorMsg;
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            switch (exception.code()) {
                case 404:
                    errorMsg = "请求失败，资源未找到（404）";
                    break;
                case 408:
                    errorMsg = "请求超时,请检查网络后重试";
                    break;
                case 401:
                    // Unlike the other branches, this one also posts message 1, so the caller gets
                    // the text and the user also sees the login-expired toast.
                    handler.sendEmptyMessage(1);
                    errorMsg = "验证失效，请重新登录";
                    break;
                case 500:
                    // This 500 text differs from the one showErrorToast shows for the same code.
                    errorMsg = "请求服务器出错（500）";
                    break;
                case 400:
                    errorMsg = "请求参数出错（400）";
                    break;
                default:
                    errorMsg = "网络链接错误，请检查网络";
                    break;
            }
        } else if (e instanceof UnknownHostException) {
            errorMsg = "网络链接错误，请检查网络";
        } else if (e instanceof UnknownServiceException) {
            errorMsg = "网络链接错误，请检查网络";
        } else if (e instanceof OnErrorNotImplementedException) {
            errorMsg = "网络链接错误，请检查网络";
        } else if (e instanceof ConnectException) {
            errorMsg = "网络链接错误，请检查网络";
        } else if (e instanceof TimeoutException) {
            errorMsg = "请求超时,请检查网络后重试";
        } else if (e instanceof SocketTimeoutException) {
            errorMsg = "请求超时,请检查网络后重试";
        } else if (e instanceof JSONException) {
            errorMsg = "数据解析出错";
        } else if (e instanceof MalformedJsonException) {
            errorMsg = "数据解析出错";
        } else if (e instanceof JsonSyntaxException) {
            errorMsg = "数据解析出错";
        } else if (e instanceof ServerException) {
            ServerException exception = (ServerException) e;
            // Unlike showErrorToast, a ServerException with code 401 returns its own message here
            // and posts nothing.
            errorMsg = exception.getMsg();
        } else if (e instanceof NullDataException) {
            errorMsg = "数据为空";
        } else {
            // A null e would throw here, since every instanceof test above fails for null.
            errorMsg = "发生错误:" + e.getMessage();
        }
        return errorMsg;
    }

    public static void tokenError() {
        // Lets callers outside the HTTP error path trigger the same login-expired toast.
        handler.sendEmptyMessage(1);
    }
}
