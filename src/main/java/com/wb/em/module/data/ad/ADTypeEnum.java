/*
 * Ad platform choices passed to BannerTTAdManage; one constant exists.
 */
package com.wb.em.module.data.ad;

/**
 * 广告平台
 */
public enum ADTypeEnum {
    TYPE_CSJ
}
