/*
 * Returns five CutGridLineEntity pairs in a new ArrayList on every call.
 */
package com.wb.qmpt.data;

import com.wb.qmpt.entity.CutGridLineEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 长图裁剪的数据集合
 */
public class LongGridListData {
    public static List<CutGridLineEntity> getList() {
        List<CutGridLineEntity> list = new ArrayList<>();
        // Same pairs and order as CutGridLineListData.getList, without the 1,1 entry.
        list.add(new CutGridLineEntity(3, 3));
        list.add(new CutGridLineEntity(2, 2));
        list.add(new CutGridLineEntity(1, 2));
        list.add(new CutGridLineEntity(1, 3));
        list.add(new CutGridLineEntity(2, 3));

        return list;

    }
}
