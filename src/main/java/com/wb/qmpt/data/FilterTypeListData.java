/*
 * Builds lists of FilterTypeEntity items, each wrapping a single int, as a new list on every call.
 */
package com.wb.qmpt.data;

import com.wb.qmpt.entity.FilterTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class FilterTypeListData {
    /**
     * Seven fixed codes that are not in ascending order, since 1317 comes before 1316.
     */
    public static List<FilterTypeEntity> getList1(){
        List<FilterTypeEntity> list = new ArrayList<>();
        list.add(new FilterTypeEntity(1314));
        list.add(new FilterTypeEntity(1315));
        list.add(new FilterTypeEntity(1317));
        list.add(new FilterTypeEntity(1316));
        list.add(new FilterTypeEntity(1318));
        list.add(new FilterTypeEntity(1321));
        list.add(new FilterTypeEntity(1322));
        return list;
    }
    public static List<FilterTypeEntity> getList(){
        List<FilterTypeEntity> list = new ArrayList<>();
        // The bound is inclusive, so i runs from 0 to 16 and the list holds 17 entities.
        for(int i=0;i<=16;i++){
            list.add(new FilterTypeEntity(i));
        }
        return list;
    }

}
