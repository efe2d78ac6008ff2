/*
 * Groups a sticker category name with its image addresses; the list starts empty and callers fill
 * it through the reference getUrlList returns.
 */
package com.wb.qmpt.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 贴纸分类实体：分类名和该分类下的图片地址
 */
public class StickersImageEntity {
    private String label;
    private List<String> urlList = new ArrayList<>();

    public StickersImageEntity(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getUrlList() {
        return urlList;
    }
}
