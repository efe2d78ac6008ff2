package com.wb.qmpt.data;

import com.wb.qmpt.entity.StickersImageEntity;

import java.util.ArrayList;
import java.util.List;

public class StickersListData {
    /**
     * This list lasts for the whole process and is never cleared here. getList returns this same
     * list, not a copy.
     */
    private static List<StickersImageEntity> list = new ArrayList<>();

    public static void addLabelsAndList(String lables,String name){
        boolean flag = false;
        // Labels act as unique keys: only the first matching entry gets the name.
        for(StickersImageEntity item:list){
            if(item.getLabel().equals(lables)){
                item.getUrlList().add(name);
                flag = true;
                break;
            }
        }
        if(flag == false){
            StickersImageEntity photoEntity =new StickersImageEntity(lables);
            photoEntity.getUrlList().add(name);
            list.add(photoEntity);
        }
    }

    public static List<StickersImageEntity> getList(){
       return list;
    }
}
