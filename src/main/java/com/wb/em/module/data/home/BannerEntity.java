/*
 * Immutable home banner item that holds only an image resource id.
 */
package com.wb.em.module.data.home;

/**
 * 首页轮播图：图片资源
 */
public class BannerEntity {
    private final int imageRes;

    public BannerEntity(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }
}
