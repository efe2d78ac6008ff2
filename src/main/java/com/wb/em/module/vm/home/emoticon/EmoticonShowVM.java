/*
 * Supplies the emoticon screen with a search marker and a six-image recommendation drawn from one
 * type, and opens the preview for a tapped image.
 */
package com.wb.em.module.vm.home.emoticon;

import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.config.TxtConfig;
import com.wb.em.module.data.home.search.SearchClickEntity;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.image.ImagePreviewActivity;
import com.wb.em.utils.ImageUrlDataUtils;

import java.util.List;

public class EmoticonShowVM extends BaseVM {

    //用来判断是否进入搜索 type == search
    public MediatorLiveData<SearchClickEntity> searchClickData = new MediatorLiveData<>();
    public MediatorLiveData<List<ImageEntity>> recommendData = new MediatorLiveData<>();

    public EmoticonShowVM() {
        SearchClickEntity entity = new SearchClickEntity();
        entity.setType("search");
        // Posted at construction so the first observer already sees the search type.
        searchClickData.postValue(entity);
    }

    public void loadRecommend() {
        int size = TxtConfig.types.length;
        //推荐随机取类型
        int position = (int) (System.currentTimeMillis() % size);
        List<String> urlList = ImageUrlDataUtils.getRecommendList(6, TxtConfig.types[position], "");
        recommendData.postValue(ImageUrlDataUtils.format(urlList));
    }

    public void onImageClick(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        startActivity(ImagePreviewActivity.class, bundle);
    }

}
