/*
 * Carries a target page class and a Bundle of arguments. Both stay null until set, so readers
 * should expect null.
 */
package com.wb.em.base.entity;

import android.os.Bundle;

/**
 * 页面跳转：目标页面与参数
 */
public class IntentEntity {
    private Class<?> gotoCls;
    private Bundle bundle;

    public Class<?> getGotoCls() {
        return gotoCls;
    }

    public void setGotoCls(Class<?> gotoCls) {
        this.gotoCls = gotoCls;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
