/*
 * Immutable category tag built from a type index and a display name; getName exposes the name.
 */
package com.wb.em.module.data.home.category;

/**
 * 分类标签：所属类型的下标与标签名
 */
public class CategoryTagEntity {
    private final int typeIndex;
    private final String name;

    public CategoryTagEntity(int typeIndex, String name) {
        this.typeIndex = typeIndex;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
