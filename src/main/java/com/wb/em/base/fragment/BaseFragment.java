/*
 * Base fragment that inflates a data-binding layout chosen by attachLayoutId, keeps the binding
 * for subclasses through getVB, and runs initData once the host activity is created. It also
 * collects RxJava disposables and clears them in onDestroy. Its toolbar and status-bar helpers
 * look up views by tag inside the inflated root, so they need onCreateView to have run first.
 */
package com.wb.em.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.wb.em.R;
import com.wb.em.base.activity.BaseActivity;
import com.wb.em.util.ApplicationUtil;
import com.wb.em.util.ToastUtil;
import com.wb.em.util.Utils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {
    private View rootView;
    private VB viewDataBinding;
    private CompositeDisposable compositeDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false; the fragment system attaches the returned root
        // itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, attachLayoutId(), container, false);
        rootView = viewDataBinding.getRoot();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called here rather than in onCreateView so that the binding and the host activity both
        // exist when subclasses set up their data.
        initData(savedInstanceState);
    }

    public VB getVB() {
        return viewDataBinding;
    }

    public abstract int attachLayoutId();

    /**
     * The composite is created lazily on first use, and again if one is added after onDestroy has
     * nulled it.
     */
    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public void showToast(String msg) {
        ToastUtil.showLongToast(getContext(), msg);
    }

    public void initToolbar(Toolbar toolbar, String title) {
        setStatusBar();
        // The title goes into a view tagged tvToolbarTitle if the layout has one, and the
        // toolbar's own title is set to empty text.
        TextView tvToolbarTitle = toolbar.findViewWithTag("tvToolbarTitle");
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(title);
        }
        // The host must be a BaseActivity or this cast throws; once set up, the navigation icon
        // finishes that activity.
        BaseActivity pAct = (BaseActivity) getActivity();
        toolbar.setTitle("");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        if (pAct != null) {
            pAct.setSupportActionBar(toolbar);
            if (pAct.getSupportActionBar() != null) {
                pAct.getSupportActionBar().setHomeButtonEnabled(false);
                pAct.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            toolbar.setNavigationOnClickListener(view -> {
                pAct.finish();
            });
        }
    }

    protected void setStatusBar() {
        View statusBarView = rootView.findViewWithTag("statusBarView");
        if (statusBarView != null) {
            setStatusBarHeightByView(statusBarView);
        }
    }

    protected void setStatusBarHeightByView(View statusBarView) {
        // Falls back to the application context when the fragment is detached and getContext
        // returns null.
        int statusBarHeight = Utils.getStatusBarHeight(getContext() == null ? ApplicationUtil.getInstance().getApplicationContext() : getContext());
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        // The tagged spacer view takes exactly the status bar height, so content below it starts
        // under the bar.
        layoutParams.height = statusBarHeight;
        statusBarView.setLayoutParams(layoutParams);
    }

    public Context getAppContext() {
        return ApplicationUtil.getInstance().getApplicationContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }
}
