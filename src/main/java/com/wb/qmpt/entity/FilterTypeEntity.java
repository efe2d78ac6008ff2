/*
 * Holds one filter type number for a filter list entry, fixed once constructed.
 */
package com.wb.qmpt.entity;

/**
 * 滤镜类型实体
 */
public class FilterTypeEntity {
    // 滤镜类型，见 FilterBitmapUtils.filter
    private int type;

    public FilterTypeEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
