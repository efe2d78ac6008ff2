/*
 * One page of paged results: the total count plus the items in this page.
 */
package com.wb.em.http.result;

import java.util.List;

/**
 * @Description 分页数据
 */
public class LoadMoreEntity<T> {

    private int total;
    private List<T> data;

    public int getTotal() {
        return total;
    }

    public List<T> getData() {
        return data;
    }
}
