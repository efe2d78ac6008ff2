/*
 * OkHttp interceptor that lets the request proceed unchanged and wraps the response body so that
 * reads report a 0–100 percentage to the listener. ProgressResponseBody passes type and length
 * through from the original body. It builds its counting source lazily, once, on the first
 * source() call. Bytes are counted only as the caller reads them, so progress follows consumption,
 * not network arrival.
 */
package com.wb.em.http.interceptor;

import com.wb.em.listener.OnDownloadListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * @Description 下载进度拦截器，把已读字节的百分比报给 OnDownloadListener
 */
public class DownloadProgressInterceptor implements Interceptor {

    private final OnDownloadListener downloadListener;

    public DownloadProgressInterceptor(OnDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Only the body is swapped; status and headers are kept.
        return response.newBuilder().body(new ProgressResponseBody(response.body())).build();
    }

    private class ProgressResponseBody extends ResponseBody {

        private final ResponseBody body;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Caching the source keeps one running count; a new ForwardingSource on each call
            // would restart read at zero.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read = 0;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long count = super.read(sink, byteCount);
                        // -1 marks the end of the stream and is not added, or the total would drop
                        // by one.
                        read += count != -1 ? count : 0;
                        // contentLength() is -1 when the length is unknown, so no progress is
                        // reported then, and the check also prevents a division by zero. A null
                        // listener is allowed.
                        if (downloadListener != null && contentLength() > 0) {
                            // The multiplication is done in long before dividing. Example: 512 of
                            // 2048 bytes read gives 512*100/2048 = 25.
                            downloadListener.onProgress((int) (read * 100 / contentLength()));
                        }
                        return count;
                    }
                });
            }
            return source;
        }
    }
}
