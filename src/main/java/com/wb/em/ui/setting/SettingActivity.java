/*
 * Settings screen that wires the rows of activity_setting to click actions. Back closes the
 * screen, the two agreement rows open their own screens, and feedback calls EmailUtils.sendEmail.
 */
package com.wb.em.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.wb.em.R;
import com.wb.em.ui.BaseActivityOld;
import com.wb.qmpt.utils.EmailUtils;

/**
 * 设置：用户协议、隐私政策、意见反馈（邮件）
 */
public class SettingActivity extends BaseActivityOld {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, which return null until a layout is set.
        setContentView(R.layout.activity_setting);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.setting);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_user_agreement).setOnClickListener(v -> startActivity(new Intent(this, UserAgreementActivity.class)));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> startActivity(new Intent(this, PrivacyPolicyActivity.class)));
        // Passes this Activity as the context for sending the email.
        findViewById(R.id.tv_feedback).setOnClickListener(v -> EmailUtils.sendEmail(this));
    }
}
