/*
 * Pairs a grid cell's fixed number with the image path put into it; only the path can change after
 * construction.
 */
package com.wb.qmpt.entity;

/**
 * 多功能拼接的格子实体
 */
public class JoinNineGridEntity {
    // 格子序号
    private int id;
    // 格子里的图片地址，空串表示未放图片
    private String path;

    public JoinNineGridEntity(int id, String path) {
        this.id = id;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
