/*
 * Loads one page of image search results across all types for the label in the paging map.
 */
package com.wb.em.module.vm.home.search.result;

import com.wb.em.base.vm.BasePageVM;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.utils.ImageUrlDataUtils;

import java.util.List;
import java.util.Map;

public class SearchResultVM extends BasePageVM<ImageEntity> {

    @Override
    public void exeLoadData(Map<String, Object> map) {
        String search = (String) map.get("labelName");
        // Unlike the category search, matching is fuzzy only when "search" equals "like"; a
        // missing key turns it off.
        boolean isLike = "like".equals(map.get("search"));
        int pageSize = (int) map.get("pageSize");
        int pageNo = (int) map.get("page");
        //搜索结果没有类型的区别,所以直接获取全部类型的图片
        List<String> urlList = ImageUrlDataUtils.getList(pageSize, (pageNo - 1) * pageSize, "", search, isLike);
        setPageDataByDb(ImageUrlDataUtils.format(urlList));
    }
}
