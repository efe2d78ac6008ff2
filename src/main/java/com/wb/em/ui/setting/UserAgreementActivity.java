/*
 * Text page that shows a title and a body taken from the string resources returned by titleId and
 * contentId. Subclasses override those two methods to reuse the screen.
 */
package com.wb.em.ui.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.wb.em.R;
import com.wb.em.ui.BaseActivityOld;

/**
 * 用户协议
 */
public class UserAgreementActivity extends BaseActivityOld {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ((TextView) findViewById(R.id.tv_title)).setText(titleId());
        ((TextView) findViewById(R.id.tv_content)).setText(contentId());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    /**
     * Hook read during onCreate, so an override must not depend on state that is set later.
     */
    protected int titleId() {
        return R.string.user_agreement;
    }

    protected int contentId() {
        return R.string.user_agreement_content;
    }
}
