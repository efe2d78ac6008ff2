/*
 * Builds the search suggestion list by flattening every label of every type into one list and
 * posting it to observers.
 */
package com.wb.em.module.vm.home.search;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.config.TxtConfig;
import com.wb.em.module.data.home.search.SearchKeyEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchVM extends BaseVM {

    public MediatorLiveData<List<SearchKeyEntity>> searchKeyData = new MediatorLiveData<>();

    public void loadSearchKey() {
        List<SearchKeyEntity> list = new ArrayList<>();
        for (String[] strings : TxtConfig.getLabels()) {
            for (String str : strings) {
                // Each entry gets 0 rather than a type index, and labels repeated across types are
                // kept.
                list.add(new SearchKeyEntity(0, str));
            }
        }
        searchKeyData.postValue(list);
    }
}
