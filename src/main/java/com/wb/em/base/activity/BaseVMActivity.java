/*
 * Extends the base activity by creating the page's view model and an application-scoped
 * SharedViewModel inside initData, then subscribing to the view model's common streams for toasts,
 * the loading dialog, navigation and finishing. The view model class is read at runtime from the
 * second type argument of the class's generic superclass, so a concrete page must extend a
 * parameterized base with a real class there. initVMData runs after the view model exists but
 * before the common observers are registered.
 */
package com.wb.em.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.wb.em.AppApplication;
import com.wb.em.base.entity.LoadingState;
import com.wb.em.base.vm.BaseVM;
import com.wb.em.module.vm.SharedViewModel;
import com.wb.em.util.LoadingDialogProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @Description 封装Activity，用于规范页面基础布局与功能设置
 */
public abstract class BaseVMActivity<VB extends ViewDataBinding, VM extends BaseVM>
        extends BaseActivity<VB> {

    private VM viewModel;
    protected SharedViewModel sharedViewModel;

    @Override
    public void initData(@Nullable Bundle savedInstance) {
        // Obtained from the application-level provider, so this instance is shared across
        // activities and outlives this one.
        this.sharedViewModel = getAppViewModelProvider().get(SharedViewModel.class);

        // Must come before initVMData, because getViewModel returns null until initVM assigns it.
        initVM();
        // 初始化VM数据
        initVMData();

        //页面数据初始化方法
        observeToastText();
        observeLoading();
        observeError();
        observeIntent();
        observeFinish();
    }

    /**
     * 初始化VM数据方法，viewModel的LiveData监听在该方法中写
     */
    public abstract void initVMData();

    /**
     * 监听展示Toast
     */
    protected void observeToastText() {
        viewModel.getToastMsgLiveData().observe(this, toastMsg -> showToast(toastMsg));
    }

    /**
     * 监听页面弹窗
     */
    protected void observeLoading() {
        // Null states are ignored.
        viewModel.getLoadingLiveData().observe(this, state -> {
            if (state != null) {
                // Start and loading show the dialog; any other non-null state dismisses it.
                if (state == LoadingState.STATE_START || state == LoadingState.STATE_LOADING) {
                    LoadingDialogProvider.getInstance(this).show();
                } else {
                    LoadingDialogProvider.getInstance(this).dismiss();
                }
            }
        });
    }

    /**
     * 监听错误
     */
    protected void observeError() {
    }

    /**
     * 监听跳转
     */
    protected void observeIntent() {
        viewModel.getIntentLiveData().observe(this, intentEntity -> {
            // Starts the target class and puts the bundle under "paramBundle", the key
            // BaseActivity.onCreate reads on the new page.
            Intent intent = new Intent(this, intentEntity.getGotoCls());
            intent.putExtra("paramBundle", intentEntity.getBundle());
            startActivity(intent);
        });
    }

    /**
     * 监听关闭
     */
    protected void observeFinish() {
        // Any emitted value finishes the page; the Boolean itself is not checked.
        viewModel.finishActivityLiveData.observe(this, aBoolean -> finish());
    }

    /**
     * 初始化VM数据
     */
    protected void initVM() {
        // Without a custom factory the default provider is used, which requires the view model to
        // be constructible by that provider.
        if (getViewModelFactory() == null) {
            this.viewModel = new ViewModelProvider(this).get(getVMClass());
        } else {
            this.viewModel = new ViewModelProvider(this, getViewModelFactory()).get(getVMClass());
        }
    }

    private Class<VM> getVMClass() {
        // Example: for class MainActivity extends BaseVMActivity<ActivityMainBinding, MainVM>, the
        // type arguments are [ActivityMainBinding, MainVM], and index 1 gives MainVM. If the
        // superclass is not parameterized, the cast to ParameterizedType throws a
        // ClassCastException.
        Type type = getClass().getGenericSuperclass();
        if (type != null) {
            Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
            return (Class<VM>) actualTypeArguments[1];
        } else {
            throw new IllegalStateException("VMClass in null");
        }
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * 注释：获取 APP 级别的 ViewModel 组件
     * 有时多个 Activity 需要共享一个 ViewModel，那么使用 Application 级别范围更大的 ViewModelStore 对象就行
     */
    protected ViewModelProvider getAppViewModelProvider() {
        // Requires the application object to be an AppApplication.
        return ((AppApplication) getApplicationContext()).getAppViewModelProvider(this);
    }

    public SharedViewModel getSharedViewModel() {
        return sharedViewModel;
    }

    /**
     * 当需要自定义ViewModelFactory时重写返回，默认返回null
     */
    @Nullable
    public ViewModelProvider.Factory getViewModelFactory() {
        return null;
    }

}
