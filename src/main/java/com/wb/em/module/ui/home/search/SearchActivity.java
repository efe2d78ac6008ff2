/*
 * Search entry screen that lists suggested keywords as tags and hands off to the result screen.
 * The view model loads the keywords and delivers them through an observed live value, which builds
 * the tag flow. Tapping the toolbar or a tag opens the result screen with the parameter bundle and
 * finishes this screen without a transition animation.
 */
package com.wb.em.module.ui.home.search;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivitySearchBinding;
import com.wb.em.module.data.home.search.SearchKeyEntity;
import com.wb.em.module.ui.home.search.result.SearchResultActivity;
import com.wb.em.module.vm.home.search.SearchVM;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseVMActivity<ActivitySearchBinding, SearchVM> {

    @Override
    public void initVMData() {
        initToolbar(getVB().appSearchToolbar.searchToolbar, "");
        // The search field is disabled, so the toolbar works only as a button that opens the
        // result screen.
        getVB().appSearchToolbar.searchToolbar.setSearchEditEnabled(false);
        getVB().appSearchToolbar.searchToolbar.setOnSearchClickListener(view -> {
            getViewModel().startActivity(SearchResultActivity.class, getParamBundle());
            finish();
            overridePendingTransition(0, 0);
        });

        // The observer is registered before loading so that the loaded keywords reach
        // initKeywordTagFlow.
        getViewModel().searchKeyData.observe(this, this::initKeywordTagFlow);
        getViewModel().loadSearchKey();
    }

    private void initKeywordTagFlow(List<SearchKeyEntity> datas) {
        // The names are built in the same order as datas, so a tag position indexes the matching
        // entity in datas.
        List<String> names = new ArrayList<>();
        for (SearchKeyEntity searchKeyEntity : datas) {
            names.add(searchKeyEntity.getName());
        }
        TagAdapter<String> tagAdapter = new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_search_tag, parent, false);
                textView.setText(s);
                return textView;
            }
        };
        getVB().tflKeywords.setAdapter(tagAdapter);
        getVB().tflKeywords.setOnTagClickListener((view, position, parent) -> {
            Bundle bundle = getParamBundle();
            // The tapped keyword goes into the bundle as "keywords", which the result screen uses
            // as its initial label filter.
            bundle.putString("keywords", datas.get(position).getName());
            getViewModel().startActivity(SearchResultActivity.class, bundle);
            finish();
            overridePendingTransition(0, 0);
            // Returning true marks the tag click as handled.
            return true;
        });
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_search;
    }
}
