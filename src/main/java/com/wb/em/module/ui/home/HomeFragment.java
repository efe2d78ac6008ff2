/*
 * Home page: shows a banner fed by the view model plus an ad banner, and turns each tool button
 * into an image pick followed by the matching editor. A button opens ImageSelector with a request
 * code and a maximum count. onActivityResult maps the code back and passes the first picked path
 * to the cut, doodle or sticker editor, or the whole list to the nine-grid joiner; the long-join
 * button opens its screen without a pick. The fragment registers with EventBus in initVMData and
 * unregisters in onDestroyView, and most of the ad and permission callbacks it implements are
 * empty.
 */
package com.wb.em.module.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.wb.em.R;
import com.wb.em.adv.tt.config.MyTTAdConfig;
import com.wb.em.adv.tt.view.BannerAdv;
import com.wb.em.base.fragment.BaseVMFragment;
import com.wb.em.databinding.FragmentHomeBinding;
import com.wb.em.module.adapter.home.HomeBannerAdapter;
import com.wb.em.module.data.home.BannerEntity;
import com.wb.em.module.vm.home.HomeVM;
import com.wb.qmpt.data.StickersListData;
import com.wb.qmpt.ui.cut.CutNineActivity;
import com.wb.qmpt.ui.doodle.MyDoodleActivity;
import com.wb.qmpt.ui.joinlong.JoinLongActivity;
import com.wb.qmpt.ui.joinnine.JoinNineActivity;
import com.wb.qmpt.ui.stickers.StickersImageActivity;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragment extends BaseVMFragment<FragmentHomeBinding, HomeVM> implements EasyPermissions.PermissionCallbacks, TTNativeExpressAd.ExpressAdInteractionListener, TTAdDislike.DislikeInteractionCallback {

    public static final int REQUEST_CODE_PERMISSION = 0;
    /**
     * Request codes 101 to 104 tell onActivityResult which editor the picked images go to, so they
     * must stay distinct.
     */
    public static final int REQUEST_LIST_CODE_CUT = 101;
    public static final int REQUEST_LIST_CODE_JOIN_NINE = 102;
    public static final int REQUEST_LIST_CODE_DOODLE = 103;
    public static final int REQUEST_LIST_CODE_STICKERS = 104;


    @Override
    public int attachLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initVMData() {
        // EventBus throws when an object registers twice, so this relies on onDestroyView
        // unregistering before the next call.
        EventBus.getDefault().register(this);
        getVB().setHomeVM(getViewModel());
        getVB().setLifecycleOwner(this);

        // Each list posted to bannerData builds a new adapter in initBanner.
        getViewModel().bannerData.observe(this, this::initBanner);
        getViewModel().loadBannerData();
        // The ad banner object is not kept; it gets the container and a width and height taken
        // from index 0 and 1 of the configured size array.
        new BannerAdv(getActivity(), MyTTAdConfig.get_banner300_id(), getVB().bannerContainer, MyTTAdConfig.get_banner300_size()[0], MyTTAdConfig.get_banner300_size()[1]);
        initClicked();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initVMData registers again with the next view.
        EventBus.getDefault().unregister(this);
    }

    private void initBanner(List<BannerEntity> datas) {
        HomeBannerAdapter bannerAdapter = new HomeBannerAdapter(datas);
        // Slides advance every 5000 ms (5 s), auto-play follows this fragment's lifecycle through
        // the observer, and a tap on a slide does nothing.
        getVB().banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setLoopTime(5000)
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((data, position) -> {

                });
    }
    @Override
    public void onCancel() {

    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {

    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
            // Render failure is the only ad callback that does anything: it shows the message it
            // receives as a toast.
            showToast(msg);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onAdClicked(View view, int type) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(String msg) {
        // Receives every String posted on the default bus and only logs it, on the main thread.
        Log.e("EventBusHome", "action:" + msg);
    }

    private void initClicked() {
        // The cut, doodle and sticker buttons allow 1 image and the nine-grid join allows up to 9;
        // long join skips the picker.
        getVB().tvCutNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhoto(1, REQUEST_LIST_CODE_CUT);
            }
        });
        getVB().tvJoinNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhoto(9, REQUEST_LIST_CODE_JOIN_NINE);
            }
        });

        getVB().tvJoinLong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), JoinLongActivity.class);
                startActivity(intent);
            }
        });

        getVB().rlDoodle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhoto(1, REQUEST_LIST_CODE_DOODLE);

            }
        });

        getVB().rlStickersImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhoto(1, REQUEST_LIST_CODE_STICKERS);

            }
        });
    }

    public void selectPhoto(int count, int requestCode) {
        // Starting on this fragment sends the result to this fragment's onActivityResult under
        // requestCode; with a count of 1, setSingle(false) still limits the pick to one image.
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .setMaxSelectCount(count) // 图片的最大选择数量，小于等于0时，不限数量。
                .canPreview(true) // 是否可以预览图片，默认为true
                .start(this, requestCode); // 打开相册
    }

    /**
     * 跳转到切图编辑页面
     *
     * @param image_path 图片路径
     */
    private void startCutNineActivity(String image_path) {
        Intent intent = new Intent(getActivity(), CutNineActivity.class);
        intent.putExtra(CutNineActivity.IMAGE_PATH, image_path);
        startActivity(intent);
    }

    /**
     * 跳转到拼图编辑页面
     *
     * @param image_paths 图片路径
     */
    private void startJoinNineActivity(ArrayList<String> image_paths) {
        Intent intent = new Intent(getActivity(), JoinNineActivity.class);
        intent.putStringArrayListExtra(JoinNineActivity.IMAGE_PATHS, image_paths);
        startActivity(intent);
    }

    /**
     * 跳转到涂鸦编辑页面
     *
     * @param image_path 图片路径
     */
    private void startDoodleActivity(String image_path) {
        Intent intent = new Intent(getActivity(), MyDoodleActivity.class);
        intent.putExtra(MyDoodleActivity.IMAGE_PATH, image_path);
        startActivity(intent);
    }

    /**
     * 跳转到贴图编辑页面
     *
     * @param image_path 图片路径
     */
    private void startStickersActivity(String image_path) {
        // StickersListData is filled by TxtDownService once its download finishes; until then the
        // list is empty and the user gets a toast to retry later in place of the editor.
        if (StickersListData.getList().size() == 0) {
            Toast.makeText(getActivity(), "贴纸资源尚未准备好，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getActivity(), StickersImageActivity.class);
        intent.putExtra(StickersImageActivity.IMAGE_PATH, image_path);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, a cancelled pick, missing data and an empty selection are all
        // ignored. Example: code 102 with three paths opens JoinNineActivity with all three, and
        // code 101 with one path opens CutNineActivity with that path.
        if (requestCode == REQUEST_LIST_CODE_CUT || requestCode == REQUEST_LIST_CODE_JOIN_NINE || requestCode == REQUEST_LIST_CODE_DOODLE || requestCode == REQUEST_LIST_CODE_STICKERS) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                ArrayList<String> selectedPaths = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                if (null != selectedPaths && selectedPaths.size() > 0) {
                    if (requestCode == REQUEST_LIST_CODE_CUT) {
                        startCutNineActivity(selectedPaths.get(0));
                    } else if (requestCode == REQUEST_LIST_CODE_DOODLE) {
                        startDoodleActivity(selectedPaths.get(0));
                    } else if (requestCode == REQUEST_LIST_CODE_STICKERS) {
                        startStickersActivity(selectedPaths.get(0));
                    } else {
                        // Given the outer check, only code 102 reaches this branch, and it passes
                        // the full selection.
                        startJoinNineActivity(selectedPaths);
                    }
                }
            }
        }
    }

    /**
     * Asks for all seven permissions together when any of them is missing, and does nothing when
     * all are held.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION)
    private void checkPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            // 没有权限，申请权限。
            EasyPermissions.requestPermissions(this, "使用前需允许申请的权限", 1, perms);
        }
    }

}
