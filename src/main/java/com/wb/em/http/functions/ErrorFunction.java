/*
 * Unwraps a Result into its data for an RxJava map step, so downstream code gets only non-null
 * payloads or an error.
 */
package com.wb.em.http.functions;

import com.wb.em.http.exception.NullDataException;
import com.wb.em.http.exception.ServerException;
import com.wb.em.http.result.Result;

import io.reactivex.rxjava3.functions.Function;

/**
 * @Description 校验http返回结构
 */
public class ErrorFunction<T extends Object> implements Function<Result<T>, T> {

    @Override
    public T apply(Result<T> result) throws Exception {
        // Failure is checked before data, so a failed request with null data raises
        // ServerException, not NullDataException; both carry the result's error code and message.
        if (!result.isRequestSuccess())
            throw new ServerException(result.errorCode(), result.errorMsg());
        else if (result.data() == null)
            throw new NullDataException(result.errorCode(), result.errorMsg());

        return result.data();
    }
}
