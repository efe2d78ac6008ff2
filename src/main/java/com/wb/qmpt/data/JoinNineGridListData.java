/*
 * Builds exactly num JoinNineGridEntity items, each pairing its index with the string at that
 * index.
 */
package com.wb.qmpt.data;

import com.wb.qmpt.entity.JoinNineGridEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 多功能拼接排列数据产生集合
 */
public class JoinNineGridListData {
    public static List<JoinNineGridEntity> getList(ArrayList<String> list,int num){
        List<JoinNineGridEntity> join = new ArrayList<>();
        for(int i=0;i<num;i++){
            // For example, 2 strings and num 4 give empty strings at indexes 2 and 3, and strings
            // past num are ignored.
            if(list.size() > i){
                join.add(new JoinNineGridEntity(i,list.get(i)));
            }else{
                join.add(new JoinNineGridEntity(i,""));
            }
        }
        return join;
    }
}
