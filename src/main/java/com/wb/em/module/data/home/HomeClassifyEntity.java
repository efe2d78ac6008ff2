/*
 * Immutable home-page category: a display name and the images listed under it as ImageEntity
 * items. The list is stored as passed, without a copy, so later changes the caller makes to it
 * show through.
 */
package com.wb.em.module.data.home;

import com.wb.em.module.data.image.ImageEntity;

import java.util.List;

/**
 * 首页分类：分类名与该分类的图片
 */
public class HomeClassifyEntity {
    private final String name;
    private final List<ImageEntity> item;

    public HomeClassifyEntity(String name, List<ImageEntity> item) {
        this.name = name;
        this.item = item;
    }

    public String getName() {
        return name;
    }

    public List<ImageEntity> getItem() {
        return item;
    }
}
