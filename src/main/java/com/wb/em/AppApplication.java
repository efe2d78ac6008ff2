/*
 * Application entry point that sets up app-wide libraries once per process, starts the text
 * download service, and tracks activities through lifecycle callbacks. onCreate stores the static
 * context and instance first, so getAppContext and getApplication already work for the later setup
 * steps and for other classes. The lifecycle callbacks keep a creation-ordered activity list, a
 * started-activity counter that isBackground reads, and a pause flag that makes the next resumed
 * screen show an interstitial ad. The class also owns an application-scoped ViewModelStore, so
 * getAppViewModelProvider gives every activity the same ViewModel instances.
 */
package com.wb.em;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.android.zjctools.utils.ZTools;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.mmkv.MMKV;
import com.wb.em.adv.tt.config.MyTTAdConfig;
import com.wb.em.adv.tt.view.NewInteractionAdv;
import com.wb.em.db.base.DaoManager;
import com.wb.em.loadsir.EmptyCallback;
import com.wb.em.loadsir.LoadingCallback;
import com.wb.em.loadsir.NetErrorCallback;
import com.wb.em.loadsir.SerErrorCallback;
import com.wb.em.module.service.TxtDownService;
import com.wb.em.ui.StartActivity;
import com.wb.em.util.ErrorUtil;
import com.wb.em.util.FileUtil;
import com.wb.qmpt.MyApplication;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import xcrash.XCrash;

public class AppApplication extends Application implements ViewModelStoreOwner {

    /**
     * Set on every pause and cleared on the next resume. While it is true, the next resume of any
     * activity other than StartActivity creates a NewInteractionAdv.
     */
    boolean loadAdv = false;
    /**
     * Counts activities that are started and not yet stopped. onActivityStopped only decrements
     * while the count is positive, so it never goes below zero.
     */
    private int count = 0;
    /**
     * Activities in creation order. Each is added on create and removed on destroy, and the last
     * element is what currentActivity returns.
     */
    private final List<Activity> activities = new ArrayList<Activity>();

    private static Context mContext;
    private static AppApplication application;

    /**
     * Lasts as long as the process, so ViewModels fetched through getAppViewModelProvider outlive
     * any single activity.
     */
    private ViewModelStore appViewModelStore;
    private ViewModelProvider.Factory appFactory;

    private Intent mIntentTxtDownService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup step, so code run by the libraries below can already
        // read getAppContext.
        mContext = getApplicationContext();
        application = this;
        appViewModelStore = new ViewModelStore();
        ZTools.init(this);
        DaoManager.getInstance().init(this);
        com.wb.qmpt.db.base.DaoManager.getInstance().init(this);
        initService();
        registerActivityLifecycle();
        // RxJava errors with no handler of their own go to ErrorUtil.showErrorToast instead of the
        // default handler, which passes them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(ErrorUtil::showErrorToast);
        new ViewModelProvider(this, null);
        // Registers the four page-state callbacks once for the whole app. LoadingCallback is what
        // every page wrapped by LoadSir shows first.
        LoadSir.beginBuilder()
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new NetErrorCallback())
                .addCallback(new SerErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
        // MMKV keeps its files in the "mmkv" directory that FileUtil.getAppFileDir returns.
        MMKV.initialize(application.getApplicationContext(), FileUtil.getAppFileDir(getApplicationContext(), "mmkv"));
        // getExternalFilesDir(null) can return null when shared storage is unavailable. Crash logs
        // then fall back to xCrash's default directory.
        if (getExternalFilesDir(null) != null) {
            XCrash.init(this, new XCrash.InitParameters().setLogDir(getExternalFilesDir(null).getAbsolutePath() + "/log/"));
        } else {
            XCrash.init(this);
        }
        MyApplication.setContext(this);
    }

    /**
     * On API 26 and above a background start needs startForegroundService, and the platform then
     * requires the service to call startForeground shortly after. Older versions use a plain
     * startService.
     */
    private void initService() {
        mIntentTxtDownService = new Intent(this, TxtDownService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(mIntentTxtDownService);
        } else {
            startService(mIntentTxtDownService);
        }
    }

    /**
     * Stops the service that initService started, using the same intent, and logs that intent
     * first.
     */
    public void destroyTxtDownService() {
        Log.e("TxtDownService", "stopService:" + mIntentTxtDownService);
        stopService(mIntentTxtDownService);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static Context getAppContext() {
        return mContext;
    }

    public static AppApplication getApplication() {
        return application;
    }

    /**
     * Returns the most recently created activity that has not been destroyed, or null when the
     * list is empty. The order is creation order, so the result need not be the activity in the
     * foreground.
     */
    public Activity currentActivity() {
        if (activities.size() > 0) {
            return activities.get(activities.size() - 1);
        }
        return null;
    }

    private void registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                count++;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                System.out.println("activity is " + activity.getClass().getName() + " loadAdv:" + loadAdv);
                if (loadAdv) {
                    loadAdv = false;
                    // The flag was already cleared above, so a resume of StartActivity uses up the
                    // pending ad without showing it.
                    if (activity instanceof StartActivity) {
                        System.out.println("activity is null");
                        return;
                    }
                    new NewInteractionAdv(activity, MyTTAdConfig.interactionId()).init();
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Any pause sets the flag, including a move from one activity to another.
                // Navigation inside the app can therefore trigger the ad as well.
                loadAdv = true;
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                if (count > 0) {
                    count--;
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @Nullable Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * True when no activity sits between onStart and onStop. For example, once the last visible
     * activity stops, count is 0.
     */
    public boolean isBackground() {
        return count <= 0;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return appViewModelStore;
    }

    /**
     * The application is the store owner, so every activity receives the same ViewModel instances.
     * The activity only supplies the Application that the factory needs.
     */
    public ViewModelProvider getAppViewModelProvider(@NonNull Activity activity) {
        return new ViewModelProvider((AppApplication) activity.getApplicationContext(), ((AppApplication) activity.getApplicationContext()).getAppFactory(activity));
    }

    /**
     * The factory is built on the first call and cached. checkApplication still runs on every call
     * and throws if the activity is not yet attached.
     */
    private ViewModelProvider.Factory getAppFactory(@NonNull Activity activity) {
        Application application = checkApplication(activity);
        if (appFactory == null) {
            appFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        return appFactory;
    }

    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    static {
        // 初始化经典样式的【下拉头】和【上拉加载】
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Runs when the class loads, before onCreate, so every SmartRefreshLayout created
            // later gets a ClassicsHeader with these primary colours.
            layout.setPrimaryColorsId(R.color.transparent, R.color.color_333333);//全局设置主题颜色
            return new ClassicsHeader(context);
        });
        // The default load-more footer is a ClassicsFooter with its drawable size set to 20.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));
    }
}
