/*
 * Base ViewModel that passes one-off UI requests to its screen through LiveData: toast text,
 * loading state, errors, activity starts and finishing. Observables turned into LiveData are
 * subscribed at once, and their disposables are kept until onCleared clears them. Toast, intent
 * and finish requests use postValue and may come from any thread, while setLoading and setError
 * use setValue and must be called on the main thread.
 */
package com.wb.em.base.vm;

import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.wb.em.base.entity.IntentEntity;
import com.wb.em.base.entity.LoadingState;
import com.wb.em.util.ApplicationUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * description: BaseVM not deal with data,just execute logical operation.
 */
public abstract class BaseVM extends ViewModel {

    private final MediatorLiveData<String> toastMsgLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<LoadingState> loadingLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Throwable> errorLiveData = new MediatorLiveData<>();

    private final MediatorLiveData<IntentEntity> intentLiveData = new MediatorLiveData<>();

    private CompositeDisposable compositeDisposable;

    public void showToastMsg(String msg) {
        toastMsgLiveData.postValue(msg);
    }

    public void setLoading(LoadingState loadingState) {
        loadingLiveData.setValue(loadingState);
    }

    public void setError(Throwable t) {
        errorLiveData.setValue(t);
    }

    public MediatorLiveData<String> getToastMsgLiveData() {
        return toastMsgLiveData;
    }

    public MediatorLiveData<LoadingState> getLoadingLiveData() {
        return loadingLiveData;
    }

    public MediatorLiveData<Throwable> getErrorLiveData() {
        return errorLiveData;
    }

    public MediatorLiveData<IntentEntity> getIntentLiveData() {
        return intentLiveData;
    }

    public <T> MediatorLiveData<T> observableToLiveData(Observable<T> observable) {
        final MediatorLiveData<T> liveData = new MediatorLiveData<>();
        // Subscribing here starts the work immediately, before anyone observes the returned
        // LiveData; values are posted to it and errors go to setError.
        addDisposable(observable.subscribe(t -> {
            if (t != null) {
                liveData.postValue(t);
            } else {
                // A null item produces a toast instead of a value and leaves the LiveData
                // unchanged.
                showToastMsg("获取数据为空");
            }
        }, this::setError));
        return liveData;
    }

    protected void addDisposable(Disposable disposable) {
        if (disposable == null) return;
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void startActivity(IntentEntity intentEntity) {
        if (intentEntity == null) return;
        if (intentEntity.getBundle() == null) {
            // An empty bundle is filled in so that observers never read a null bundle from
            // entities passed through here.
            intentEntity.setBundle(new Bundle());
        }
        intentLiveData.postValue(intentEntity);
    }

    /**
     * 无参数启动页面
     */
    public void startActivity(Class<?> gotoCls) {
        startActivity(gotoCls, null);
    }

    /**
     * 携带Bundle数据启动
     */
    public void startActivity(Class<?> gotoCls, Bundle bundle) {
        IntentEntity intentEntity = new IntentEntity();
        intentEntity.setGotoCls(gotoCls);
        // A null bundle is left for the overload above to replace with an empty one.
        if (bundle != null) {
            intentEntity.setBundle(bundle);
        }
        startActivity(intentEntity);
    }

    public MediatorLiveData<Boolean> finishActivityLiveData = new MediatorLiveData<>();

    public void finishActivity() {
        finishActivityLiveData.postValue(true);
    }

    public String getString(int resId) {
        // Uses the application context, so the ViewModel needs no activity.
        return ApplicationUtil.getInstance().getApplicationContext().getResources().getString(resId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (compositeDisposable != null) {
            // Cleared and then nulled, so a later addDisposable starts a fresh composite.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }
}
