/*
 * Launch screen that gates the app on a one-time agreement. On first start it shows a confirm
 * dialog whose text links to the user agreement and privacy policy; confirming stores a flag and
 * goes on to the splash ad, while cancelling closes the screen. Later starts read the stored flag
 * and go straight to the splash ad.
 */
package com.wb.em.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.wb.em.AppApplication;
import com.wb.em.R;
import com.wb.em.adv.tt.config.MyTTAdConfig;
import com.wb.em.adv.tt.config.TTAdManagerHolder;
import com.wb.em.adv.tt.view.CSJSplashAdv;
import com.wb.em.ui.pop.CommonClickableSpan;
import com.wb.em.ui.setting.PrivacyPolicyActivity;
import com.wb.em.ui.setting.UserAgreementActivity;
import com.wb.em.util.SharedPreferencesUtils;

public class StartActivity extends BaseActivityOld {
    /**
     * Preference key for the agreement flag, shared by the read in onCreate and the write on
     * confirm.
     */
    private static final String authorization = "authorization";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Defaults to false, so without a stored value the dialog is shown.
        boolean isAuthorization = (boolean) SharedPreferencesUtils.getParam(this, authorization, false);
        if (isAuthorization) {
            initSplashAdv();
        } else {
            dialog();
        }
    }

    private void dialog() {
        String cancel_name = getResources().getString(R.string.start_cancel_text);
        String confirm_name = getResources().getString(R.string.start_confirm_text);
        // Touching outside does not dismiss, so only the confirm or cancel buttons leave the
        // dialog; the message passed here is overwritten by the linked notice below.
        ConfirmPopupView pop = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "123", cancel_name,
                        confirm_name, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //开始按钮
                                SharedPreferencesUtils.setParam(StartActivity.this, authorization, true);
                                // The flag is stored just before this, so the dialog is not shown
                                // again on later launches.
                                initSplashAdv();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                //退出app
                                finish();
                            }
                        }, false, R.layout.popup_center_impl_confirm);
        pop.show();
        //隐私协议
        String noticeStr = "       我们非常重视您的隐私和个人信息保护。\n       在您使用应用前，请认真阅读" + "《用户协议》" + "及" + "《隐私政策》" +
                "，\n       您同意并接受全部条款后方可以开始使用应用。\n" +
                "       另外为了更好的使用产品功能,需征求您的允许,获取以下权限:\n" +
                "       获取手机号码、IMEI、IMSI权限:\n" +
                "       用于收集|匿名使用数据,跟踪产品bug,统计分析数据,改善产品体验。\n" +
                "       采集设备标识符(IMEI/Mac/android ID/IDFA/OPENUDID/GUID. SIM卡IMSI信息)，用于唯一标识设备, " +
                "这是统计分析数据的前提。\n" +
                "       唯一设备标识符可用于多种用途,其中包括安全性和欺诈检测、同步服务、向目标设备推送消息、       记录用户的偏好设置以及提供具有相关性的广告。\n" +
                "       访问您设备上的照片、媒体内容和文件权限:\n" +
                "       用于将应用制作的图片、音频、视频、文件保存到手机媒体库中。\n" +
                "       获取软件安装列表权限:\n" +
                "       用于获取您手机中已经安装的软件列表,矫正渠道统计报表数据,提供反作弊服务。\n" +
                "       如不同意收集.上述信息或拒绝访问所需权限,则此产品将缺失部分特性。";
        // Link ranges are measured from the same string pieces that build the notice, so the
        // prefixes must stay identical to its opening text. The prefix is 46 characters, so the
        // user agreement link covers 46 to 52 and, after the one-character conjunction, the
        // privacy link covers 53 to 59.
        SpannableStringBuilder builder = new SpannableStringBuilder(noticeStr);
        //协议内容点击
        builder.setSpan(new CommonClickableSpan(this, ContextCompat.getColor(this, R.color.text_blue),
                        UserAgreementActivity.class),
                ("       我们非常重视您的隐私和个人信息保护。\n       在您使用应用前，请认真阅读").length(),
                ("       我们非常重视您的隐私和个人信息保护。\n       在您使用应用前，请认真阅读" + "《用户协议》").length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new CommonClickableSpan(this, ContextCompat.getColor(this, R.color.text_blue),
                        PrivacyPolicyActivity.class),
                ("       我们非常重视您的隐私和个人信息保护。\n       在您使用应用前，请认真阅读" + "《用户协议》" + "及").length(),
                ("       我们非常重视您的隐私和个人信息保护。\n       在您使用应用前，请认真阅读" + "《用户协议》" + "及"
                        + "《隐私政策》").length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The spanned notice replaces the dialog message, and the movement method set next is what
        // lets the clickable spans receive taps.
        pop.getContentTextView().setText(builder);
        //允许点击
        pop.getContentTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Initializes the ad manager with the application context first, then shows the splash ad for
     * the configured unit inside the splash container of this screen's layout.
     */
    private void initSplashAdv() {
        //配置穿山甲广告
        TTAdManagerHolder.init(AppApplication.getAppContext());
        String splashUnitId = MyTTAdConfig.get_splash_unit_id();
        FrameLayout container = findViewById(R.id.splash_container);
        new CSJSplashAdv(this, splashUnitId, container).init();
    }
}
