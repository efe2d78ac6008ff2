/*
 * Steps of paged loading, from start through success, failure or end of data.
 */
package com.wb.em.base.entity;

/**
 * @Description 分页加载状态
 */
public enum LoadMoreState {
    STATE_LOAD_START, STATE_LOAD_SUCCESS, STATE_LOAD_FAIL, STATE_REFRESH_FINISH, STATE_PAGE_LOAD_FINISH,
    STATE_NO_DATA, STATE_NO_MORE_DATA
}
