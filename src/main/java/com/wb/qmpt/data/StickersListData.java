/*
 * Groups urls under labels in one static list that every caller shares. addLabelsAndList appends
 * the url to the entry with a matching label, or creates that entry, and getList returns the live
 * list rather than a copy.
 */
package com.wb.qmpt.data;

import com.wb.qmpt.entity.StickersImageEntity;

import java.util.ArrayList;
import java.util.List;

public class StickersListData {
    private static List<StickersImageEntity> list = new ArrayList<>();

    public static void addLabelsAndList(String label,String url){
        boolean found = false;
        // Labels act as unique keys: only the first matching entry gets the url.
        for(StickersImageEntity item:list){
            if(item.getLabel().equals(label)){
                item.getUrlList().add(url);
                found = true;
                break;
            }
        }
        // No entry matched, so a new entity is appended with this url as its first element.
        if(found == false){
            StickersImageEntity entity =new StickersImageEntity(label);
            entity.getUrlList().add(url);
            list.add(entity);
        }
    }

    public static List<StickersImageEntity> getList(){
       return list;
    }
}
