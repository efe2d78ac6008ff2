/*
 * Row object for IMAGE_URL_MODEL whose fields are read-only except the id, which setId lets the
 * DAO fill in after an insert.
 */
package com.wb.em.db.entity;

/**
 * 表情图片地址：分类、标签、图片地址
 */
public class ImageUrlModel {
    private Long id;
    private String typeName;
    private String labelName;
    private String url;

    /**
     * The parameter order matches the columns that ImageUrlModelDao.readEntity reads.
     */
    public ImageUrlModel(Long id, String typeName, String labelName, String url) {
        this.id = id;
        this.typeName = typeName;
        this.labelName = labelName;
        this.url = url;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getUrl() {
        return url;
    }
}
