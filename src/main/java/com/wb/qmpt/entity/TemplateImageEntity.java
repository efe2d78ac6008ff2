/*
 * Holds the template image resource for one template list entry, fixed once constructed.
 */
package com.wb.qmpt.entity;

/**
 * 模板图片实体
 */
public class TemplateImageEntity {
    // 模板图片资源，0 表示不用模板
    private int resId;

    public TemplateImageEntity(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
