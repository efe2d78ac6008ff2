/*
 * Runs the app's start-up sequence: consent, then permissions, then either the splash ad or the
 * main screen. On launch it reads a stored consent flag and, if it is set, goes straight to the
 * runtime permission check. Otherwise it first shows a consent popup whose text links to the user
 * agreement and privacy policy. Confirming stores the flag and moves on to the permission check,
 * while cancelling opens MainActivity. If every listed permission is already granted, or the user
 * grants all of them, the splash ad is started. Any denial clears the flag and opens MainActivity.
 */
package com.wb.qmpt.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.wb.qmpt.MyApplication;
import com.wb.qmpt.R;
import com.wb.em.adv.tt.config.MyTTAdConfig;
import com.wb.em.adv.tt.config.TTAdManagerHolder;
import com.wb.qmpt.adv.tt.view.SplashAdv;
import com.wb.em.ui.pop.CommonClickableSpan;
import com.wb.em.ui.setting.PrivacyPolicyActivity;
import com.wb.em.ui.setting.UserAgreementActivity;
import com.wb.qmpt.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends BaseActivity {

    /**
     * SharedPreferences key for the consent flag; it is written true on confirm and false after a
     * denied permission request, so a denial makes the consent popup appear again on the next
     * launch.
     */
    private static final String authorization = "authorization";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Defaults to false when the key has never been written, so a first launch always ends up
        // in dialog().
        boolean isAuthorization = (boolean) SharedPreferencesUtils.getParam(this, authorization, false);
        if (isAuthorization) {
            initPermission();
            return;
        }
        dialog();
    }

    private void dialog() {
        // Cancelling the popup skips both the flag and the permission request, so consent is asked
        // again on the next launch.
        ConfirmPopupView dialog = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "123", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                SharedPreferencesUtils.setParam(StartActivity.this, authorization, true);
                                initPermission();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                startMainActivity();
                            }
                        }, false, R.layout.popup_center_impl_confirm);
        // The content passed to asConfirm is only a placeholder; it is replaced below by the
        // styled consent text through getContentTextView().
        dialog.show();
        String text = "我们非常重视您的隐私和个人信息保护。在您使用应用前，请认真阅读" +
                "《用户协议》" + "及" + "《隐私政策》" +
                "，您同意并接受全部条款后方可以开始使用应用。另外为了更好的使用产品功能,需征求您的允许,获取以下权限:\n" +
                "获取手机号码、IMEI、IMSI权限:\n用于收集|匿名使用数据,跟踪产品bug,统计分析数据,改善产品体验。采集设备标识符(IMEI/Mac/android ID/IDFA/OPENUDID/GUID. SIM卡IMSI信息),用于唯一标识设备, 这是统计分析数据的前提。唯一设备标识符可用于多种用途,其中包括安全性和欺诈检测、同步服务、向目标设备推送消息、记录用户的偏好设置以及提供具有相关性的广告。" +
                "访问您设备.上的照片、媒体内容和文件权限:\n" +
                "用于将应用制作的图片、音频、视频、文件保存到手机媒体库中。\n" +
                "获取软件安装列表权限:\n" +
                "用于获取您手机中已经安装的软件列表,矫正渠道统计报表数据,提供反作弊服务。\n" +
                "如不同意收集.上述信息或拒绝访问所需权限,则此产品将缺失部分特性。";
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // The start index 31 is the length of the sentence before 《用户协议》, so this span covers 31
        // to 37 (six characters); editing that leading sentence without updating 31 shifts the
        // link.
        style.setSpan(new CommonClickableSpan(this, ContextCompat.getColor(this, R.color.text_blue), UserAgreementActivity.class), 31, "我们非常重视您的隐私和个人信息保护。在您使用应用前，请认真阅读《用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The bounds are measured from the same prefix plus "及", giving 38 to 44 for 《隐私政策》; the
        // prefix strings here and above must stay identical to the start of text.
        style.setSpan(new CommonClickableSpan(this, ContextCompat.getColor(this, R.color.text_blue), PrivacyPolicyActivity.class), "我们非常重视您的隐私和个人信息保护。在您使用应用前，请认真阅读《用户协议》及".length(), "我们非常重视您的隐私和个人信息保护。在您使用应用前，请认真阅读《用户协议》及《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.getContentTextView().setText(style);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod; without this
        // line both links are inert.
        dialog.getContentTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 初始化权限
     */
    private void initPermission() {
        //检测并申请程序所需权限
        checkAndRequestPermission();
    }

    /**
     * Initialises the ad SDK with the application context just before the splash is built, so this
     * runs only after the permission step has passed.
     */
    private void initSplashAdv() {
        //在开屏广告展示前初始化
        TTAdManagerHolder.init(MyApplication.getAppContext());
        String splash_unit_id = MyTTAdConfig.get_splash_unit_id();
        SplashAdv splashAdv = new SplashAdv(this, splash_unit_id, findViewById(R.id.splash_container));
        splashAdv.init();
    }

    /**
     * 动态请求权限
     */
    private void checkAndRequestPermission() {
        //动态申请的权限
        List<String> permissionList = new ArrayList<>();
        //读取手机状态权限状态
        int readPhoneStatePermission = this.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
        // Each permission is added only if it is not yet granted, so permissions granted on an
        // earlier run are not requested again.
        if (readPhoneStatePermission != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }

        //读取设备模糊地理信息权限
        int accessCoarseLocationPermission = this.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (accessCoarseLocationPermission != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        //读取设备精确地理信息权限
        int accessFineLocationPermission = this.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        if (accessFineLocationPermission != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        //读取设备外部存储权限
        int readExternalStoragePermission = this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (readExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        //写入设备外部存储权限
        int writeExternalStoragePermission = this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        //改变WiFi状态权限
        int changeWifiStatePermission = this.checkSelfPermission(Manifest.permission.CHANGE_WIFI_STATE);
        if (changeWifiStatePermission != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CHANGE_WIFI_STATE);
        }

        //读取相机权限
        int cameraPermission = this.checkSelfPermission(Manifest.permission.CAMERA);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }


        // With nothing missing, no system dialog appears and onRequestPermissionsResult is never
        // called, so the splash must be started here directly.
        if (permissionList.size() != 0) {
            //得到需要向用户动态请求的权限组
            String[] permissionStrings = new String[permissionList.size()];
            permissionList.toArray(permissionStrings);
            //请求应用权限系统对话框
            this.requestPermissions(permissionStrings, 1024);
        } else {
            initSplashAdv();
        }
    }

    /**
     * Returns false at the first PERMISSION_DENIED entry; an empty grantResults array yields true.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1024 must match the request code passed to requestPermissions above; any other code, or
        // any denial, falls through to the reset below.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            Log.d("MainActivity", "已有权限。。。");
            initSplashAdv();
            return;
        }
        SharedPreferencesUtils.setParam(this, authorization, false);
        startMainActivity();
    }

    /**
     * finish() removes StartActivity from the back stack, so pressing back in MainActivity does
     * not return to the start screen.
     */
    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }


}
