/*
 * Sets up every page's status bar, inflates the subclass's data-binding layout, reads the
 * "paramBundle" extra from the launching intent and then hands off to the subclass's initData. Rx
 * subscriptions passed to addDisposable are pooled in one CompositeDisposable, which onDestroy
 * clears. requestPermissions sends the RxPermissions result either to the onGrantedPermissions
 * hook or to a missing-permission dialog that closes the page. The toolbar helpers find the title
 * text and the status-bar spacer by view tags, not by ids.
 */
package com.wb.em.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.wb.em.MyActivityManager;
import com.wb.em.R;
import com.wb.em.util.ToastUtil;
import com.wb.em.util.Utils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @Description 封装Activity，用于规范页面基础布局与功能设置
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {

    public Activity mActivity;
    private VB viewDataBinding;
    private CompositeDisposable compositeDisposable;
    private Bundle paramBundle;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        mActivity = this;
        MyActivityManager.getInstance().setCurrentActivity(this);

        // This check runs before setContentView because hideStatusBar calls requestWindowFeature,
        // which Android only accepts before content is added.
        if (isHideStatusBar()) {
            hideStatusBar();
        } else {
            //设置状态栏透明
            StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        }
        // Light mode is applied on API 23 and above whether the bar was hidden or made
        // transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Android6.0以上状态栏使用亮色模式
            StatusBarUtil.setLightMode(this);
        }

        int resLayoutId = attachLayoutId();
        setContentView(resLayoutId);
        // The binding returned here is the one getVB exposes, so subclasses can use it from
        // initData onward.
        viewDataBinding = DataBindingUtil.setContentView(this, resLayoutId);//attachLayoutId返回布局ID

        //取出页面传参
        Intent intent = getIntent();
        // This is null when the launcher put no bundle under this key; getParamBundle later
        // substitutes an empty one. BaseVMActivity.observeIntent writes under the same key.
        this.paramBundle = intent.getBundleExtra("paramBundle");
        // Called last so the subclass already has its binding and parameters.
        initData(savedInstance);
    }

    public VB getVB() {
        return viewDataBinding;
    }

    /**
     * 是否隐藏沉浸式状态栏，默认显示
     */
    protected boolean isHideStatusBar() {
        return false;
    }

    /**
     * 隐藏系统状态栏
     */
    private void hideStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // WindowInsetsController exists from API 30; older releases hide the bar with the fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars());
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void showToast(String msg) {
        ToastUtil.showLongToast(this, msg);
    }

    /**
     * 设置页面的layout
     *
     * @return layout的资源ID
     */
    public abstract int attachLayoutId();

    /**
     * 页面初始化数据，包括路由带过来的数据
     *
     * @param savedInstance 当前页面销毁时保存的数据
     */
    public abstract void initData(@Nullable Bundle savedInstance);

    /**
     * 添加订阅
     */
    protected void addDisposable(Disposable disposable) {
        // Null is ignored, and the composite is created on first use, so it stays null on pages
        // that never subscribe.
        if (disposable == null) {
            return;
        }
        if (compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(disposable);
    }

    /**
     * 权限判断
     */
    protected void requestPermissions(String... permissions) {
        // RxPermissions emits true only when every requested permission is granted.
        Disposable disposable = new RxPermissions(this)
                .request(permissions)
                .subscribe(granted -> {
                    if (granted) {
                        // 所有权限已经授权
                        onGrantedPermissions();
                    } else {
                        // On denial the dialog's button dismisses it and finishes the activity, so
                        // the page cannot continue without the permissions.
                        Utils.showMissingPermissionDialog(this, (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        });
                    }
                });
        // Tracked so that onDestroy disposes the request if the page closes while it is pending.
        addDisposable(disposable);
    }

    /**
     * Empty by default; subclasses override it to continue once permissions are granted.
     */
    protected void onGrantedPermissions() {
    }

    /**
     * 初始化ToolBar
     */
    public void initToolbar(Toolbar toolbar, String title) {
        //初始化ToolBar必须先设置状态栏
        setStatusBar();
        // The title goes into a TextView tagged with the tv_toolbar_title string; if the toolbar
        // has no such view, no title is shown.
        TextView tv_toolbar_title = toolbar.findViewWithTag(getString(R.string.tv_toolbar_title));
        if (tv_toolbar_title != null) {
            tv_toolbar_title.setText(title);
        }
        // Clearing the built-in title keeps it from appearing next to the tagged title view.
        toolbar.setTitle("");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The navigation (up) icon behaves like the back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void updateToolbarTitle(Toolbar toolbar, String title) {
        TextView tv_toolbar_title = toolbar.findViewWithTag(getString(R.string.tv_toolbar_title));
        if (tv_toolbar_title != null) {
            tv_toolbar_title.setText(title);
        }
    }

    protected void setStatusBar() {
        // Searches the whole decor view for a spacer tagged status_bar_view; pages without one
        // keep their layout unchanged.
        View statusBarView = getWindow().getDecorView().findViewWithTag(getString(R.string.status_bar_view));
        if (statusBarView != null) {
            setStatusBarHeightByView(statusBarView);
        }
    }

    protected void setStatusBarHeightByView(View view) {
        int statusBarHeight = Utils.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must already have layout params, which means it was inflated inside a parent;
        // otherwise getLayoutParams returns null and this line fails.
        params.height = statusBarHeight;
        view.setLayoutParams(params);
    }

    /**
     * The lazily created empty bundle is cached, so callers never get null; it is not written back
     * into the intent.
     */
    public Bundle getParamBundle() {
        if (paramBundle == null) {
            paramBundle = new Bundle();
        }
        return paramBundle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes every pooled subscription, and resetting to null lets addDisposable
        // start a fresh composite.
        if (compositeDisposable != null) {
            this.compositeDisposable.clear();
            this.compositeDisposable = null;
        }
    }

}
