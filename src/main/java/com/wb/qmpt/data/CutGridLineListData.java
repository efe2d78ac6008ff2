/*
 * Builds fixed lists of CutGridLineEntity pairs of integers, and each call returns a new ArrayList
 * that callers may change without affecting other callers.
 */
package com.wb.qmpt.data;

import com.wb.qmpt.entity.CutGridLineEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格裁切数据集合
 */
public class CutGridLineListData {
    /**
     * Six pairs in a fixed order, starting with 3,3.
     */
    public static List<CutGridLineEntity> getList(){
        List<CutGridLineEntity> list = new ArrayList<>();
        list.add(new CutGridLineEntity(3,3));
        list.add(new CutGridLineEntity(2,2));
        list.add(new CutGridLineEntity(1,2));
        list.add(new CutGridLineEntity(1,1));
        list.add(new CutGridLineEntity(1,3));
        list.add(new CutGridLineEntity(2,3));
        return list;
    }
    /**
     * A shorter set that holds only the pairs with equal values: 3,3, then 2,2, then 1,1.
     */
    public static List<CutGridLineEntity> getJoinNineList(){
        List<CutGridLineEntity> list = new ArrayList<>();
        list.add(new CutGridLineEntity(3,3));
        list.add(new CutGridLineEntity(2,2));
        list.add(new CutGridLineEntity(1,1));
        return list;
    }
}
