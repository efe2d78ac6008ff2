/*
 * Shows one emoticon image with a grid of recommended images below it and a banner ad slot in
 * flAdv. Tapping a recommended image opens another instance of this same screen for that image.
 * The send button opens a share dialog: its share choice loads the image as a bitmap through Glide
 * and hands it to WxShare, and its save choice goes down the same path as the save button. That
 * path runs a one-second throttle, then a storage permission check, then a download into the image
 * directory, a gallery insert and a database record. After each record, the total record count
 * decides whether a reward video ad is started.
 */
package com.wb.em.module.ui.home.emoticon;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qubian.mob.QbManager;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.wb.em.R;
import com.wb.em.adv.tt.config.MyTTAdConfig;
import com.wb.em.adv.tt.view.RewardVideoAdv;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityEmoticonShowBinding;
import com.wb.em.db.PhotoModelDao;
import com.wb.em.db.entity.PhotoModel;
import com.wb.em.db.store.DaoUtilsStore;
import com.wb.em.divider.GridDividerItemDecoration;
import com.wb.em.http.download.DownloadFileDirEnum;
import com.wb.em.http.download.FileDownloadManage;
import com.wb.em.listener.DefDownloadListener;
import com.wb.em.listener.OnItemClickListener;
import com.wb.em.module.adapter.image.ImageAdapter;
import com.wb.em.module.data.ad.ADTypeEnum;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.emoticon.dialog.EmoticonShareDialog;
import com.wb.em.module.vm.home.emoticon.EmoticonShowVM;
import com.wb.em.util.BannerTTAdManage;
import com.wb.em.util.BitmapUtil;
import com.wb.em.util.WxShare;
import com.wb.em.utils.ShareUtils;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.rxjava3.disposables.Disposable;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class EmoticonShowActivity extends BaseVMActivity<ActivityEmoticonShowBinding, EmoticonShowVM>
        implements OnItemClickListener, TTNativeExpressAd.ExpressAdInteractionListener, TTAdDislike.DislikeInteractionCallback {
    /**
     * Created in initRecyclerView, which initVMData calls before it registers the recommendData
     * observer, so the adapter exists when the first list arrives.
     */
    private ImageAdapter imageAdapter;
    /**
     * Static, so the one-second save throttle is shared by every instance of this activity,
     * including the ones stacked by onItemClick.
     */
    private static long lastDowntime = 0;
    /**
     * Holds the image waiting to be saved, because checkPermission takes no argument and
     * EasyPermissions may run it again later, after a grant.
     */
    ImageEntity imageEntity;
    @Override
    public void initVMData() {
        initToolbar(getVB().appToolbar.toolbar, "表情包");
        getVB().appToolbar.llToolbarBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fbbd15));
        initRecyclerView();
        getVB().setEmoticonShowActivity(this);
        getVB().setEmoticonShowVM(getViewModel());
        getVB().setLifecycleOwner(this);
        // The image arrives under the key "image", the same key onItemClick uses, and the binding
        // keeps it for onSendClick and onSaveClick.
        ImageEntity image = getParamBundle().getParcelable("image");
        getVB().setImageEntity(image);
        getViewModel().recommendData.observe(this, images -> {
            // Each emission replaces the whole list and redraws every item.
            imageAdapter.initDatas(images);
            imageAdapter.notifyDataSetChanged();
        });
        getViewModel().loadRecommend();
        // This activity is both the dislike callback and the express ad listener, so
        // onRenderSuccess adds the ad view to flAdv and onSelected clears it.
        BannerTTAdManage manage = new BannerTTAdManage(this, ADTypeEnum.TYPE_CSJ);
        manage.setDislikeInteractionCallback(this);
        manage.setExpressAdInteractionListener(this);
        // Banner failures only show the message as a toast, and dismissal empties the ad
        // container.
        manage.setBannerLoadListener(new QbManager.BannerLoadListener() {
            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            @Override
            public void onDismiss() {
                getVB().flAdv.removeAllViews();
            }
        });
        // Feed video events are ignored, while failure and dismissal are handled the same way as
        // for the banner.
        manage.setFeedLoadListener(new QbManager.FeedLoadListener() {
            @Override
            public void onVideoReady() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            @Override
            public void onDismiss() {
                getVB().flAdv.removeAllViews();
            }
        });
        manage.loadBannerAd(getVB().flAdv);
    }

    private void initRecyclerView() {
        // Items are spaced by 10 with a transparent divider.
        GridDividerItemDecoration dividerItemDecoration = new GridDividerItemDecoration(10, R.color.transparent);
        getVB().ryRecommend.addItemDecoration(dividerItemDecoration);
        imageAdapter = new ImageAdapter();
        getVB().ryRecommend.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_emoticon_show;
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("image", imageAdapter.getData(position));
        getViewModel().startActivity(EmoticonShowActivity.class, bundle);
    }

    /**
     * The dialog gets the currently bound image, and its callbacks fire only on button presses, so
     * attaching the listener after show still catches them.
     */
    public void onSendClick(){
        EmoticonShareDialog shareDialog = new EmoticonShareDialog(this, getVB().getImageEntity());
        shareDialog.show();
        shareDialog.setOnBtnClickListener((type, image) -> {
            if (type == EmoticonShareDialog.TYPE_SHARE_CLICK){
                // preload fetches the bitmap without a view, and it reaches the share call only
                // through onResourceReady. When the load fails, nothing is shared and no message
                // is shown.
                Glide.with(this)
                        .asBitmap()
                        .load(image.getPath())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                WxShare.getInstance(EmoticonShowActivity.this)
                                        .shareImageBitmap(resource);
                                // Returning false lets Glide finish its normal handling of the
                                // loaded bitmap.
                                return false;
                            }
                        })
                        .preload();

            }
            // A save from the dialog goes through the same null check, throttle and permission
            // path as the save button.
            if (type == EmoticonShareDialog.TYPE_SAVE_CLICK){
                saveImage(image);
            }
        });
    }

    private void shareWx(ImageEntity image){
        // Both storage permissions are requested together, and granted is true only when all are
        // granted.
        Disposable permission = new RxPermissions(this).request(
               Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(granted -> {
            if (granted){
                // The name joins the time, a random UUID and the extension taken from the last '.'
                // of the path, so ".../a.gif" gives "IMG_<millis>_<uuid>.gif".
                String shareFilePathName = "IMG_" + System.currentTimeMillis() + "_" + UUID.randomUUID() + image.getPath().substring(image.getPath().lastIndexOf('.'));
                FileDownloadManage.getInstance().register(this)
                        .downloadFile(image.getPath(), DownloadFileDirEnum.DIR_IMG,shareFilePathName,
                                new DefDownloadListener(){
                                    @Override
                                    public void onFinishDownload(String path) {
                                        super.onFinishDownload(path);
                                        // The downloaded file is first inserted into the gallery,
                                        // and the returned Uri is shared to the package named in
                                        // the call.
                                        Uri uri = BitmapUtil.saveImageToGallery(path);
                                        ArrayList<Uri> uris = new ArrayList<>();
                                        uris.add(uri);
                                        ShareUtils.shareImageUri(EmoticonShowActivity.this, uris, "com.tencent.mm");
                                    }
                                });
            }else {
                // On denial, the user is sent to this app's system details page to grant the
                // permissions by hand.
                Toast.makeText(this, "应用缺少必要的文件读写权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        });
        // The subscription is registered with the activity's disposable tracking.
        addDisposable(permission);
    }

    public void onSaveClick(){
        saveImage(getVB().getImageEntity());

    }
    /**
     * A null image returns without touching the throttle timestamp.
     */
    private void saveImage(ImageEntity image){
        if (image == null){
            return;
        }
        // Only an accepted save updates the timestamp. With the last save at 10000 ms, a tap at
        // 10400 gives 400 < 1000 and is rejected, while a tap at 11000 passes.
        if (System.currentTimeMillis() - lastDowntime < 1000){
            showToast("点击保存过于频繁");
            return;
        }
        lastDowntime = System.currentTimeMillis();
        imageEntity = image;
        checkPermission();
    }

    private void saveImageFile(ImageEntity image){
            // The local name is "IMG_" plus the current time in milliseconds plus the source
            // extension, so ".../x.png" becomes "IMG_<millis>.png".
            String filePathName = "IMG_" + System.currentTimeMillis() + image.getPath().substring(image.getPath().lastIndexOf('.'));
            FileDownloadManage.getInstance().register(this)
                    .downloadFile(image.getPath(), DownloadFileDirEnum.DIR_IMG, filePathName,
                            new DefDownloadListener() {
                                @Override
                                public void onFinishDownload(String path) {
                                    super.onFinishDownload(path);
                                    // The gallery insert and toast come before the database
                                    // insert, and the insert comes before initRewardVideoAdv so
                                    // the count includes this save.
                                    BitmapUtil.saveImageToGallery(path);
                                    showToast("已保存到相册");
                                    DaoUtilsStore.getInstance()
                                            .getPhotoModelDaoUtils()
                                            .insert(new PhotoModel(image.getPath()));
                                    initRewardVideoAdv();
                                }
                            });
    }
    private void initRewardVideoAdv(){
        // Counts every stored record whose Id is not 0. Because records build up across saves,
        // after the 3rd, 6th, 9th record the remainder is 0 and a reward video starts.
        long count = DaoUtilsStore.getInstance().getPhotoModelDaoUtils().queryTotal(PhotoModelDao.Properties.Id.notEq(0));
        Log.i("initRewardVideoAdv","save count:" + count);
        if (count % 3 == 0){
            RewardVideoAdv videoAdv = new RewardVideoAdv(this, MyTTAdConfig.getRewardID());
            videoAdv.init();
        }
    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onAdClicked(View view, int type) {

    }

    @Override
    public void onRenderFail(View view, String msg, int code) {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The rendered ad is sized to full width with wrapped height and then appended to flAdv.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getVB().flAdv.addView(view);
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // Any dislike choice removes the ad from the container.
        getVB().flAdv.removeAllViews();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }

    public static final int REQUEST_CODE_PERMISSION = 997;
    /**
     * 检查权限
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION)
    private void checkPermission() {
        // Both storage permissions must be held before saving. If any is missing, a request is shown,
        // and the save resumes only through the annotation after a full grant. This class handles
        // no denial, so a denied request drops the save.
        String[] perms = { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "使用前需允许申请的权限", REQUEST_CODE_PERMISSION, perms);
        } else {
            // Saves whatever saveImage last stored in imageEntity, which also holds when this runs
            // again after a grant.
            saveImageFile(imageEntity);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions receives the result here, and this is the route by which the annotated
        // checkPermission runs again once everything is granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
