/*
 * Holds a grid's horizontal and vertical line counts, formats them as a label and multiplies them
 * to give a count of grid cells.
 */
package com.wb.qmpt.entity;

/**
 * 分割线实体
 */
public class CutGridLineEntity {
    // 横线数量
    public int horizontalLineNum = 1;
    // 竖线数量
    public int verticalLineNum = 1;

    public CutGridLineEntity(int horizontalLineNum, int verticalLineNum) {
        this.horizontalLineNum = horizontalLineNum;
        this.verticalLineNum = verticalLineNum;
    }

    public int getHorizontalLineNum() {
        return horizontalLineNum;
    }

    public void setHorizontalLineNum(int horizontalLineNum) {
        this.horizontalLineNum = horizontalLineNum;
    }

    public int getVerticalLineNum() {
        return verticalLineNum;
    }

    public void setVerticalLineNum(int verticalLineNum) {
        this.verticalLineNum = verticalLineNum;
    }

    /**
     * Gives, for example, "2 x 3" when horizontalLineNum is 2 and verticalLineNum is 3.
     */
    public String getText() {
        return horizontalLineNum + " x " + verticalLineNum;
    }

    /**
     * Returns the product with no range check. For example, 3 and 3 give 9, and a 0 in either
     * count gives 0.
     */
    public int getGridNum() {
        return horizontalLineNum * verticalLineNum;
    }
}
