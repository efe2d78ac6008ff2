/*
 * Adds a ViewModel to the binding fragment: initData creates the VM, connects its toast and
 * navigation streams to the fragment, leaves loading and error as empty hooks for subclasses, and
 * then hands over to initVMData. The VM class is read from the subclass's generic type arguments.
 * A factory is used only when getViewModelFactory is overridden to return one.
 */
package com.wb.em.base.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.util.ToastUtil;

import java.lang.reflect.ParameterizedType;

public abstract class BaseVMFragment<VB extends ViewDataBinding, VM extends BaseVM> extends BaseFragment<VB> {

    private VM viewModel;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must run first, since every observer below reads viewModel.
        initVM();
        observeToastText();
        observeLoading();
        observeError();
        observeIntent();
        initVMData();
    }

    private void observeToastText() {
        viewModel.getToastMsgLiveData().observe(this, msg -> ToastUtil.showLongToast(getContext(), msg));
    }

    protected void observeLoading() {

    }

    protected void observeError() {

    }

    protected void observeIntent() {
        viewModel.getIntentLiveData().observe(this, intentEntity -> {
            // BaseVM.startActivity fills in an empty bundle when none is given, and the bundle
            // reaches the new activity under the key paramBundle.
            Intent intent = new Intent(getContext(), intentEntity.getGotoCls());
            intent.putExtra("paramBundle", intentEntity.getBundle());
            startActivity(intent);
        });
    }

    public abstract void initVMData();

    protected void initVM() {
        if (getViewModelFactory() == null) {
            viewModel = new ViewModelProvider(this).get(getVMClass());
        } else {
            viewModel = new ViewModelProvider(this, getViewModelFactory()).get(getVMClass());
        }
    }

    @SuppressWarnings("unchecked")
    private Class<VM> getVMClass() {
        Class<VM> vmClass;
        // 得到泛型的class
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        if (parameterizedType != null) {
            vmClass = (Class<VM>) parameterizedType.getActualTypeArguments()[1];
        } else {
            throw new IllegalStateException("VMClass in null");
        }
        return vmClass;
    }


    public VM getViewModel() {
        return viewModel;
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return null;
    }
}
