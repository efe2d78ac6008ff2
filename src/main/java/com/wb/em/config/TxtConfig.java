/*
 * Static lookup data: emoticon types, their labels at the same index, and the home banner images.
 */
package com.wb.em.config;

import com.wb.em.R;
import com.wb.em.module.data.home.BannerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情的类型与各类型的标签（与贴纸文本中的类型、标签一致），首页轮播图
 */
public class TxtConfig {

    public static String[] types = {"萌宠", "文字"};

    /**
     * 下标与types一致
     */
    public static String[][] getLabels() {
        // Row i holds the labels of types[i]; for example, getLabels()[1] gives the two labels of
        // the second type.
        return new String[][]{{"猫咪", "狗狗"}, {"问候", "日常"}};
    }

    public static List<BannerEntity> getBannerList() {
        // A new two-entry list is built on every call.
        List<BannerEntity> list = new ArrayList<>();
        list.add(new BannerEntity(R.mipmap.home_banner1));
        list.add(new BannerEntity(R.mipmap.home_banner2));
        return list;
    }
}
