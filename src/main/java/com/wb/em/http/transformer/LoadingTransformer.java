/*
 * Wraps an Observable so a shared MediatorLiveData gets STATE_START on subscribe and STATE_DISMISS
 * when the stream ends, letting observers show and hide a loading dialog.
 */
package com.wb.em.http.transformer;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.entity.LoadingState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * @Description 异步请求 控制liveData LoadingState切换 loading弹窗
 */
public class LoadingTransformer<T> implements ObservableTransformer<T, T> {

    private MediatorLiveData<LoadingState> loadingLiveData;

    public LoadingTransformer(MediatorLiveData<LoadingState> stateLiveData) {
        this.loadingLiveData = stateLiveData;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // postValue lets the state be set from any thread; on error both doOnError and
        // doOnTerminate fire, so STATE_DISMISS is posted twice.
        return upstream
                .doOnSubscribe(disposable -> loadingLiveData.postValue(LoadingState.STATE_START))
                .doOnError(throwable -> loadingLiveData.postValue(LoadingState.STATE_DISMISS))
                .doOnTerminate(() -> loadingLiveData.postValue(LoadingState.STATE_DISMISS));
    }
}
