/*
 * Supplies a new list of TemplateImageEntity items on every call, each wrapping an int. The first
 * entry wraps 0 rather than a drawable resource id, and the 43 entries after it wrap
 * R.drawable.template0 through template42 in that order, for 44 entries in all.
 */
package com.wb.qmpt.data;

import com.wb.qmpt.R;
import com.wb.qmpt.entity.TemplateImageEntity;

import java.util.ArrayList;
import java.util.List;

public class TemplateImageListData{

    /**
     * A new list is built on each call, so a caller may reorder or trim it without affecting
     * anyone else.
     */
    public static List<TemplateImageEntity> getList(){
        List<TemplateImageEntity> list = new ArrayList<>();
        // Android resource ids are never 0, so code reading this list can tell this leading entry
        // apart from the drawable entries. Because this entry takes position zero, every template
        // sits one position after its number.
        list.add(new TemplateImageEntity(0));
        // Template n sits at index n + 1: template0 is at index 1 and template42 at index 43.
        list.add(new TemplateImageEntity(R.drawable.template0));
        list.add(new TemplateImageEntity(R.drawable.template1));
        list.add(new TemplateImageEntity(R.drawable.template2));
        list.add(new TemplateImageEntity(R.drawable.template3));
        list.add(new TemplateImageEntity(R.drawable.template4));
        list.add(new TemplateImageEntity(R.drawable.template5));
        list.add(new TemplateImageEntity(R.drawable.template6));
        list.add(new TemplateImageEntity(R.drawable.template7));
        list.add(new TemplateImageEntity(R.drawable.template8));
        list.add(new TemplateImageEntity(R.drawable.template9));
        list.add(new TemplateImageEntity(R.drawable.template10));
        list.add(new TemplateImageEntity(R.drawable.template11));
        list.add(new TemplateImageEntity(R.drawable.template12));
        list.add(new TemplateImageEntity(R.drawable.template13));
        list.add(new TemplateImageEntity(R.drawable.template14));
        list.add(new TemplateImageEntity(R.drawable.template15));
        list.add(new TemplateImageEntity(R.drawable.template16));
        list.add(new TemplateImageEntity(R.drawable.template17));
        list.add(new TemplateImageEntity(R.drawable.template18));
        list.add(new TemplateImageEntity(R.drawable.template19));
        list.add(new TemplateImageEntity(R.drawable.template20));
        list.add(new TemplateImageEntity(R.drawable.template21));
        list.add(new TemplateImageEntity(R.drawable.template22));
        list.add(new TemplateImageEntity(R.drawable.template23));
        list.add(new TemplateImageEntity(R.drawable.template24));
        list.add(new TemplateImageEntity(R.drawable.template25));
        list.add(new TemplateImageEntity(R.drawable.template26));
        list.add(new TemplateImageEntity(R.drawable.template27));
        list.add(new TemplateImageEntity(R.drawable.template28));
        list.add(new TemplateImageEntity(R.drawable.template29));
        list.add(new TemplateImageEntity(R.drawable.template30));
        list.add(new TemplateImageEntity(R.drawable.template31));
        list.add(new TemplateImageEntity(R.drawable.template32));
        list.add(new TemplateImageEntity(R.drawable.template33));
        list.add(new TemplateImageEntity(R.drawable.template34));
        list.add(new TemplateImageEntity(R.drawable.template35));
        list.add(new TemplateImageEntity(R.drawable.template36));
        list.add(new TemplateImageEntity(R.drawable.template37));
        list.add(new TemplateImageEntity(R.drawable.template38));
        list.add(new TemplateImageEntity(R.drawable.template39));
        list.add(new TemplateImageEntity(R.drawable.template40));
        list.add(new TemplateImageEntity(R.drawable.template41));
        list.add(new TemplateImageEntity(R.drawable.template42));
        return list;
    }
}
