/*
 * Checks the em HTTP layer's response rules. The Gson converter turns a failed code into
 * ServerException, and ErrorFunction unwraps data or throws. ErrorUtil maps exceptions to
 * messages, BaseObserver routes results to onSuccess or onFailure, and GsonUtil gives back an
 * equal map. Runs under Robolectric because toasts and the main looper are involved.
 */
package com.wb.em.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wb.em.http.converter.GsonResponseBodyConverter;
import com.wb.em.http.exception.NullDataException;
import com.wb.em.http.exception.ServerException;
import com.wb.em.http.functions.ErrorFunction;
import com.wb.em.http.result.HttpResult;
import com.wb.em.util.ErrorUtil;
import com.wb.em.util.GsonUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class HttpRulesTest {
    /**
     * A TypeToken subclass keeps the generic argument, so Gson fills data as a String.
     */
    private static final Type TYPE = new TypeToken<HttpResult<String>>() {}.getType();

    /**
     * Wraps the JSON in an application/json body and runs it through the real converter, as a
     * Retrofit response body would be.
     */
    private HttpResult<String> convert(String json) throws Exception {
        return new GsonResponseBodyConverter<HttpResult<String>>(new Gson(), TYPE)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void converterKeepsSuccessAndTurnsFailureIntoServerException() throws Exception {
        assertEquals("x", convert("{\"code\":200,\"message\":\"ok\",\"data\":\"x\"}").getData());
        try {
            // Expected to throw before anything is returned, carrying the code and message from
            // the body.
            convert("{\"code\":500,\"message\":\"bad\"}");
            fail();
        } catch (ServerException e) {
            assertEquals(500, e.getCode());
            assertEquals("bad", e.getMsg());
        }
    }

    @Test
    public void errorFunctionRejectsFailedAndEmptyResults() throws Exception {
        ErrorFunction<String> function = new ErrorFunction<>();
        assertEquals("x", function.apply(convert("{\"code\":200,\"data\":\"x\"}")));
        try {
            // Parsed with plain Gson instead of convert, because the converter already turns a
            // failed code into ServerException and ErrorFunction would never see it.
            function.apply(new Gson().fromJson("{\"code\":403,\"message\":\"no\"}", TYPE));
            fail();
        } catch (ServerException e) {
            assertEquals("no", e.getMsg());
        }
        try {
            // Code 200 with no data is the empty case and must end in NullDataException.
            function.apply(convert("{\"code\":200,\"message\":\"ok\"}"));
            fail();
        } catch (NullDataException expected) {
        }
    }

    @Test
    public void errorMessagesForNotFoundAndTimeoutAndAnExpiredLogin() {
        HttpException notFound = new HttpException(Response.error(404, ResponseBody.create(null, "")));
        assertEquals("请求失败，资源未找到（404）", ErrorUtil.getErrorMessage(notFound));
        assertEquals("请求超时,请检查网络后重试", ErrorUtil.getErrorMessage(new SocketTimeoutException()));
        ErrorUtil.tokenError();
        // Drains the main looper so any toast that tokenError posts there is shown before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("验证失效，请重新登录"));
    }

    @Test
    public void observerHandsOnResultsFailedResultsAndErrors() throws Exception {
        List<String> seen = new ArrayList<>();
        // Both callbacks write to one list, so the assertion checks their order as well as their
        // content.
        BaseObserver<String> observer = new BaseObserver<String>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(String data) {
                seen.add(data);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                seen.add(errorCode + message);
            }
        };
        // Emits a success, then a 403 result, then a timeout error that ends the stream. The
        // expected list is the data, then code plus message, then -1 plus the timeout message.
        Observable.just(convert("{\"code\":200,\"data\":\"x\"}"), new Gson().<HttpResult<String>>fromJson("{\"code\":403,\"message\":\"no\"}", TYPE))
                .concatWith(Observable.error(new SocketTimeoutException())).subscribe(observer);
        assertEquals(Arrays.asList("x", "403no", "-1请求超时,请检查网络后重试"), seen);
    }

    @Test
    public void mapReadsBackFromItsJson() {
        Map<String, String> map = new HashMap<>();
        map.put("a", "1");
        assertEquals(map, GsonUtil.map2Bean(map));
    }
}
