/*
 * Marks whether the loading dialog should start, keep showing or dismiss.
 */
package com.wb.em.base.entity;

/**
 * @Description 加载弹窗状态
 */
public enum LoadingState {
    STATE_START, STATE_LOADING, STATE_DISMISS
}
