/*
 * Search result screen that pages images filtered by the type and optional keyword passed in the
 * launch bundle. The keyword seeds the "labelName" filter and the toolbar text. Later toolbar
 * searches rewrite that filter and trigger a refresh of the refresh layout, which the paging base
 * class reads through getParamMap. Tapping a result opens the detail screen with that image.
 */
package com.wb.em.module.ui.home.search.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wb.em.R;
import com.wb.em.base.activity.BasePageActivity;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ActivitySearchResultBinding;
import com.wb.em.divider.GridDividerItemDecoration;
import com.wb.em.listener.OnItemClickListener;
import com.wb.em.module.adapter.image.ImageAdapter;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.module.vm.home.search.result.SearchResultVM;
import com.wb.em.widget.SearchToolbar;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索结果界面
 */
public class SearchResultActivity extends BasePageActivity<ActivitySearchResultBinding, SearchResultVM, ImageEntity> implements OnItemClickListener, SearchToolbar.OnSearchListener {

    private ImageAdapter imageAdapter;
    /**
     * Holds "type" for the whole session and "labelName" only while a keyword is set. It has no
     * match-mode key.
     */
    private final Map<String, Object> paramMap = new HashMap<>();

    @Override
    public void initLoadMoreData() {
        paramMap.put("type", getParamBundle().getString("type"));

        String keywords = getParamBundle().getString("keywords");
        initToolbar(getVB().appSearchToolbar.searchToolbar, "");
        // An empty or missing keyword adds no label filter, so results cover the whole type.
        if (!TextUtils.isEmpty(keywords)) {
            paramMap.put("labelName", keywords);
        }
        getVB().appSearchToolbar.searchToolbar.setOnSearchListener(this);
        // The toolbar shows the incoming keyword, which may be null when the screen was opened
        // without a tag.
        getVB().appSearchToolbar.searchToolbar.setSearchText(keywords);

        initRecyclerView();
    }

    private void initRecyclerView() {
        GridDividerItemDecoration dividerItemDecoration = new GridDividerItemDecoration(10, R.color.transparent);
        getVB().ryResult.addItemDecoration(dividerItemDecoration);

        imageAdapter = new ImageAdapter();
        getVB().ryResult.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
    }


    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getVB().refreshLayout;
    }

    @Override
    public BaseRecyclerAdapter<ImageEntity, ?> getAdapter() {
        return imageAdapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The clicked image entity is passed whole to the detail screen under "image".
        bundle.putParcelable("image", imageAdapter.getData(position));

        getViewModel().startActivity(EmoticonShowActivity.class, bundle);
    }

    @Override
    public Map<String, Object> getParamMap() {
        return paramMap;
    }

    @Override
    public void onSearch(View view, String text) {
        if (TextUtils.isEmpty(text)) {
            // An empty search removes the label filter, so the refresh lists the whole type again.
            paramMap.remove("labelName");
            getVB().refreshLayout.autoRefresh();
            return;
        }
        // Unlike the category screen, existing results are not cleared here before the refresh.
        paramMap.put("labelName", text);
        getVB().refreshLayout.autoRefresh();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_search_result;
    }
}
