/*
 * Mutable holder for the type string of a search box click, set and read by callers.
 */
package com.wb.em.module.data.home.search;

/**
 * 搜索框点击类型，type == search 时进入搜索
 */
public class SearchClickEntity {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
