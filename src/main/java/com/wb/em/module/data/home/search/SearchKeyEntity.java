/*
 * Immutable search keyword built from an id and a name; getName returns the display text.
 */
package com.wb.em.module.data.home.search;

/**
 * 搜索关键词
 */
public class SearchKeyEntity {
    private final int id;
    private final String name;

    public SearchKeyEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
