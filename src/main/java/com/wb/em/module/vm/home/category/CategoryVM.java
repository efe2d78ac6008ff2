/*
 * Loads one page of image entries for a category and label, and builds the tag list for a
 * category. Paging parameters arrive in a map from the base page view model, and each page goes
 * back through setPageDataByDb.
 */
package com.wb.em.module.vm.home.category;

import androidx.lifecycle.MediatorLiveData;

import com.qiniu.android.utils.StringUtils;
import com.wb.em.base.vm.BasePageVM;
import com.wb.em.config.TxtConfig;
import com.wb.em.module.data.home.category.CategoryTagEntity;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.utils.ImageUrlDataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CategoryVM extends BasePageVM<ImageEntity> {

    public MediatorLiveData<List<CategoryTagEntity>> categoryTagData = new MediatorLiveData<>();

    @Override
    public void exeLoadData(Map<String, Object> map) {
        getData(map);
    }

    private void getData(Map<String, Object> map) {
        String type = (String) map.get("typeName");
        String search = (String) map.get("labelName");
        // Matching is fuzzy unless "search" is exactly "eq", so a missing key also gives fuzzy
        // matching.
        boolean isLike = !"eq".equals(map.get("search"));
        int pageSize = (int) map.get("pageSize");
        int pageNo = (int) map.get("page");
        // Offset is (page - 1) * pageSize, so page 3 of size 20 starts at 40; a null, empty or
        // "null" label means no label filter.
        List<String> urlList = ImageUrlDataUtils.getList(pageSize, (pageNo - 1) * pageSize, type, StringUtils.isNullOrEmpty(search) || "null".equals(search) ? "" : search, isLike);
        setPageDataByDb(ImageUrlDataUtils.format(urlList));
    }

    /**
     * Posts the labels of the matching type, each tagged with that type's index; an unknown type
     * posts an empty list.
     */
    public void loadCategoryTag(String type) {
        List<CategoryTagEntity> list = new ArrayList<>();
        for (int i = 0; i < TxtConfig.types.length; i++) {
            if (type.equals(TxtConfig.types[i])) {
                for (String label : TxtConfig.getLabels()[i]) {
                    list.add(new CategoryTagEntity(i, label));
                }
            }
        }
        categoryTagData.postValue(list);
    }
}
