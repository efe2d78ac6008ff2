/*
 * Home screen. On create it binds its views and loads a banner ad. Its buttons either open another
 * screen directly or open an image picker with a maximum count and a request code.
 * onActivityResult routes the picker result by that code: cut, doodle and stickers use only the
 * first chosen path, and nine-grid join receives the whole list. The stickers screen opens only
 * when the sticker list is already filled; otherwise a toast is shown. checkPermission asks for
 * the listed runtime permissions only when any of them is missing.
 */
package com.wb.qmpt.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.lxj.xpopup.core.BasePopupView;
import com.wb.qmpt.R;
import com.wb.qmpt.R2;
import com.wb.em.adv.tt.config.MyTTAdConfig;
import com.wb.em.adv.tt.view.BannerAdv;
import com.wb.qmpt.data.StickersListData;
import com.wb.qmpt.ui.cut.CutNineActivity;
import com.wb.qmpt.ui.doodle.MyDoodleActivity;
import com.wb.qmpt.ui.joinlong.JoinLongActivity;
import com.wb.qmpt.ui.joinnine.JoinNineActivity;
import com.wb.em.ui.setting.SettingActivity;
import com.wb.qmpt.ui.stickers.StickersImageActivity;
import com.wb.qmpt.utils.MarketUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Each picker launch passes one of these codes, and onActivityResult uses the code to decide
     * which screen receives the result. The values must stay distinct.
     */
    public static final int REQUEST_LIST_CODE_CUT = 101;//切割九宫格
    public static final int REQUEST_LIST_CODE_JOIN_NINE = 102;//合成九宫格
    public static final int REQUEST_LIST_CODE_DOODLE = 103;//涂鸦
    public static final int REQUEST_LIST_CODE_STICKERS = 104;//贴纸
    public static final int REQUEST_CODE_PERMISSION = 0;
    private BasePopupView basePopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window, so it has to come after setContentView or the
        // required lookups fail.
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // banner广告
        BannerAdv bannerAdv = new BannerAdv(MainActivity.this, MyTTAdConfig.get_banner90_id(),
                findViewById(R.id.banner_container),
                MyTTAdConfig.get_banner90_size()[0], MyTTAdConfig.get_banner90_size()[1]);
        // The ad slot id and size both come from MyTTAdConfig, and the view is filled into
        // banner_container.
        bannerAdv.init();
    }

    // ------------------------------------------------------  activity的点击事件  -----------------------------------------------------
    @OnClick(R2.id.tv_cut_nine)
    public void onCutNineClicked(View view) {
        // 切割九宫格
        selectPhoto(1, REQUEST_LIST_CODE_CUT);
    }

    @OnClick(R2.id.tv_join_nine)
    public void onJoinNineClicked(View view) {
        // 九宫格拼图
        selectPhoto(9, REQUEST_LIST_CODE_JOIN_NINE);
    }

    @OnClick(R2.id.tv_join_long)
    public void onJoinLongClicked(View view) {
        // 长图
        startActivity(new Intent(this, JoinLongActivity.class));
    }

    @OnClick(R2.id.iv_setting)
    public void onSettingClicked(View view) {
        // 设置
        startActivity(new Intent(this, SettingActivity.class));
    }

    @OnClick(R2.id.iv_banner)
    public void onBannerClicked(View view) {
        MarketUtils.startMarket(getBaseContext());
    }

    @OnClick(R2.id.rl_doodle)
    public void onDoodleClicked(View view) {
        // 涂鸦
        selectPhoto(1, REQUEST_LIST_CODE_DOODLE);
    }

    @OnClick(R2.id.rl_stickers_image)
    public void onStickersClicked(View view) {
        // 贴纸
        selectPhoto(1, REQUEST_LIST_CODE_STICKERS);
    }
    // ------------------------------------------------------  其他功能  -----------------------------------------------------

    public void selectPhoto(int number, int requestCode) {
        // Multi-select mode is used even with a count of 1, so the result always arrives as a list
        // under SELECT_RESULT.
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .setMaxSelectCount(number) // 图片的最大选择数量
                .canPreview(true) //是否可以预览图片
                .start(this, requestCode); // 打开相册
    }

    // 切割九宫格页面
    private void startCutNineActivity(String path) {
        Intent intent = new Intent(this, CutNineActivity.class);
        intent.putExtra(CutNineActivity.IMAGE_PATH, path);
        startActivity(intent);
    }

    // 九宫格拼图页面
    private void startJoinNineActivity(ArrayList<String> paths) {
        Intent intent = new Intent(this, JoinNineActivity.class);
        intent.putStringArrayListExtra(JoinNineActivity.IMAGE_PATHS, paths);
        startActivity(intent);
    }

    // 涂鸦页面
    private void startDoodleActivity(String path) {
        Intent intent = new Intent(this, MyDoodleActivity.class);
        intent.putExtra(MyDoodleActivity.IMAGE_PATH, path);
        startActivity(intent);
    }

    // 贴纸页面，贴纸资源未加载完时只提示
    private void startStickersActivity(String path) {
        // An empty sticker list shows a toast and returns, so the stickers screen is never opened
        // without stickers.
        if (StickersListData.getList().size() == 0) {
            Toast.makeText(this, "贴纸资源尚未准备好，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, StickersImageActivity.class);
        intent.putExtra(StickersImageActivity.IMAGE_PATH, path);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are left to the superclass.
        if (requestCode == REQUEST_LIST_CODE_CUT || requestCode == REQUEST_LIST_CODE_JOIN_NINE || requestCode == REQUEST_LIST_CODE_DOODLE || requestCode == REQUEST_LIST_CODE_STICKERS) {
            if (resultCode == RESULT_OK && data != null) {
                // 图片选择结果回调
                ArrayList<String> paths = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                // A cancelled pick, a missing list or an empty list does nothing.
                if (paths != null && paths.size() > 0) {
                    if (requestCode == REQUEST_LIST_CODE_CUT) {
                        startCutNineActivity(paths.get(0));
                    } else if (requestCode == REQUEST_LIST_CODE_DOODLE) {
                        startDoodleActivity(paths.get(0));
                    } else if (requestCode == REQUEST_LIST_CODE_STICKERS) {
                        startStickersActivity(paths.get(0));
                    } else {
                        // The outer check limits the codes, so only REQUEST_LIST_CODE_JOIN_NINE
                        // reaches this branch.
                        startJoinNineActivity(paths);
                    }
                }
            }
        }
    }

    @AfterPermissionGranted(REQUEST_CODE_PERMISSION)
    private void checkPermission() {
        String[] params = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CHANGE_WIFI_STATE,  // Wifi状态
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,   // 地理位置
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
        // When every permission is already held, no request is made.
        if (!EasyPermissions.hasPermissions(this, params)) {
            EasyPermissions.requestPermissions(
                    this,
                    "使用前需允许申请的权限",
                    1,
                    params);
        }
    }

    /**
     * Nothing extra is done when permissions are granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * A denial is not handled here, so the activity continues without the permission.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

}
