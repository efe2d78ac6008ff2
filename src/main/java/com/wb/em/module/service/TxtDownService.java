/*
 * Background service that, on creation, fetches three remote text files through TxtByHttp and
 * applies what they contain. The first lists sticker labels and image URLs: they are pushed into
 * StickersListData and replace every row of the stored image-URL table. The other two can turn off
 * the general and the interstitial ad switch in AdvSwitchConfig when their body is "0". Each
 * request's Disposable goes into a lazily created CompositeDisposable, which onUnbind and
 * onDestroy clear and drop. The service is also its own LifecycleOwner and moves a
 * LifecycleRegistry along as the matching service callbacks arrive.
 */
package com.wb.em.module.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.qiniu.android.utils.StringUtils;
import com.tencent.mm.opensdk.utils.Log;
import com.wb.em.R;
import com.wb.em.db.entity.ImageUrlModel;
import com.wb.em.db.store.DaoUtilsStore;
import com.wb.em.http.TxtByHttp;
import com.wb.em.listener.OnDownloadListener;
import com.wb.em.utils.TxtUtils;
import com.wb.qmpt.adv.AdvSwitchConfig;
import com.wb.qmpt.data.StickersListData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务器txt文件下载及解析
 **/
public class TxtDownService extends Service implements LifecycleOwner {

    /**
     * Driven by hand from the service callbacks: onCreate sends ON_CREATE, onStartCommand
     * ON_START, onBind ON_RESUME, onUnbind ON_STOP and onDestroy ON_DESTROY.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Null until the first addDisposable call and set back to null on unbind or destroy, so every
     * use checks for null first.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    public void onCreate() {
        super.onCreate();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        Log.e("TxtDownService", "onCreate");
        // Notification channels exist only from API 26, so the foreground notification is built
        // only on those releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setForegroundNotification();
        }
        // The three downloads do not depend on each other. Each returned Disposable is tracked so
        // that onUnbind or onDestroy can cancel whatever is still pending.
        sysStickersImage();
        sysGetAdvSwitch();
        sysGetChaPingAdvSwitch();
    }

    /**
     * Creates the channel, then posts a foreground notification with id 1 and at once removes it
     * again with stopForeground(true), so the service is in the foreground only for that moment.
     * Creating a channel whose id already exists leaves it as it is, so a repeated onCreate adds
     * no second channel.
     */
    private void setForegroundNotification() {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel channel =
                new NotificationChannel("access_log_channel", "channel_1", NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);

        Notification notification =
                new Notification.Builder(this).setChannelId("access_log_channel").setSmallIcon(R.mipmap.ic_launcher).setContentTitle("应用启动中").build();
        startForeground(1, notification);
        stopForeground(true);
    }

    /**
     * Returns null, so clients that bind get no binder; the lifecycle still moves to RESUMED.
     */
    @Override
    public IBinder onBind(Intent intent) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return null;
    }


    @Override
    public boolean onUnbind(Intent intent) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // clear() disposes every tracked download; the field is nulled so a later addDisposable
        // builds a new container.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
        return super.onUnbind(intent);
    }


    @Override
    public void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed; a recreated service
     * runs onCreate again and so repeats all three downloads.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        return START_STICKY;
    }


    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    //下载贴纸图片
    private void sysStickersImage() {
        // Only onFinishDownload does any work; start, progress and failure are ignored, so a
        // failed download leaves StickersListData and the stored table as they were.
        addDisposable(TxtByHttp.txtFileByDisposable("http://cdn.example/pintumeihuashuiyin.csv", new OnDownloadListener() {
            @Override
            public void onStartDownload() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinishDownload(String result) {
                try {
                    // The body is URL-decoded as UTF-8 before parsing; if decoding throws, result
                    // keeps the undecoded text and that is parsed instead.
                    result = URLDecoder.decode(result, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // patternImage yields one string per entry and parseTypeLabel turns each into an
                // ImageUrlModel; entries that give null are left out of both the in-memory data
                // and the table.
                List<String> list = TxtUtils.patternImage(result);
                // The table mirrors the latest text: earlier rows are replaced by this download's.
                List<ImageUrlModel> models = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ImageUrlModel model = TxtUtils.parseTypeLabel(list.get(i));
                    if (model != null) {
                        // This method does not clear StickersListData before adding; HomeFragment
                        // checks that list before it opens the sticker editor.
                        StickersListData.addLabelsAndList(model.getLabelName(), model.getUrl());
                        models.add(model);
                    }
                }
                // If no entry parses, models is empty and the table ends up empty after the
                // delete.
                DaoUtilsStore.getInstance().getImageUrlModelDaoUtils().deleteAll();
                DaoUtilsStore.getInstance().getImageUrlModelDaoUtils().insertMulti(models);
            }

            @Override
            public void onFail(String errorInfo) {

            }
        }));

    }

    //广告开关
    private void sysGetAdvSwitch() {
        addDisposable(TxtByHttp.txtFileByDisposable("http://cdn.example/pintumeihuajiliguanggao.txt", new OnDownloadListener() {
            @Override
            public void onStartDownload() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinishDownload(String str) {
                // The switch is only ever turned off here: an empty body, any value other than "0"
                // or a failed request leaves AdvSwitchConfig unchanged. Because of the trim, a
                // body of " 0\n" also counts as "0".
                if (!StringUtils.isNullOrEmpty(str)) {
                    str = str.trim();
                    if ("0".equals(str)) {
                        AdvSwitchConfig.setStatus(false);
                    }
                }
            }

            @Override
            public void onFail(String errorInfo) {
            }
        }));
    }

    //插屏广告开关
    private void sysGetChaPingAdvSwitch() {
        addDisposable(TxtByHttp.txtFileByDisposable("http://cdn.example/pintumeihuachapingguanggao.txt", new OnDownloadListener() {
            @Override
            public void onStartDownload() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinishDownload(String str) {
                // Same rule as the general switch, applied to the interstitial status: only a
                // trimmed body equal to "0" turns it off.
                if (!StringUtils.isNullOrEmpty(str)) {
                    str = str.trim();
                    if ("0".equals(str)) {
                        AdvSwitchConfig.setStatusInteraction(false);
                    }
                }
            }

            @Override
            public void onFail(String errorInfo) {
            }
        }));
    }

    /**
     * Creates the container on demand, because onUnbind and onDestroy set it back to null.
     */
    protected void addDisposable(Disposable d) {
        if (compositeDisposable == null)
            compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(d);
    }
}
