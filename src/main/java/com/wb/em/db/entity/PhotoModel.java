/*
 * A row for PHOTO_MODEL holding a saved image path and its save time as text.
 */
package com.wb.em.db.entity;

import com.wb.em.util.DateUtil;

import java.util.Date;

/**
 * 保存到相册的表情记录
 */
public class PhotoModel {
    private Long id;
    // 表情图片地址
    private String path;
    // 保存时间
    private String date;

    public PhotoModel(String path) {
        this.path = path;
        // Stores the date as text in yyyy-MM-dd HH:mm:ss form; the id stays null until insert.
        this.date = DateUtil.formatTimeDate(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * PhotoModelDao.readEntity uses this to rebuild a stored row.
     */
    public PhotoModel(Long id, String path, String date) {
        this.id = id;
        this.path = path;
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public String getDate() {
        return date;
    }
}
