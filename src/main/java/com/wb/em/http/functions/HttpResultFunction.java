/*
 * Error-resume function that re-emits any upstream throwable unchanged as an Observable error, so
 * the subscriber still receives it.
 */
package com.wb.em.http.functions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * @Description http 结构异常
 */
public class HttpResultFunction<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(throwable);
    }
}
