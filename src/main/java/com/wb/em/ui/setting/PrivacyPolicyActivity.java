/*
 * Reuses UserAgreementActivity's layout and back button, overriding only the title and content
 * string resources.
 */
package com.wb.em.ui.setting;

/**
 * 隐私政策：与用户协议同一页面，内容不同
 */
public class PrivacyPolicyActivity extends UserAgreementActivity {

    @Override
    protected int titleId() {
        return com.wb.em.R.string.privacy_policy;
    }

    @Override
    protected int contentId() {
        return com.wb.em.R.string.privacy_policy_content;
    }
}
