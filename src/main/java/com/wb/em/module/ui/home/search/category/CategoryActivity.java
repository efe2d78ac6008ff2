/*
 * Category browse screen that loads a type's tags and pages images filtered by type, label and
 * match mode. Loading the tags fills the horizontal tag list, selects the first tag with exact
 * matching and starts a refresh. Checking or unchecking a tag, or submitting a toolbar search,
 * rewrites the shared filter map. Those handlers clear the grid and refresh again, and the paging
 * base class reads the map through getParamMap.
 */
package com.wb.em.module.ui.home.search.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wb.em.R;
import com.wb.em.base.activity.BasePageActivity;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ActivityCategoryBinding;
import com.wb.em.divider.GridDividerItemDecoration;
import com.wb.em.divider.LinearHorizontalDividerItemDecoration;
import com.wb.em.listener.OnItemClickListener;
import com.wb.em.module.adapter.home.category.CategoryTagAdapter;
import com.wb.em.module.adapter.image.ImageAdapter;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.module.vm.home.category.CategoryVM;
import com.wb.em.util.DisplayUtil;
import com.wb.em.widget.SearchToolbar;

import java.util.HashMap;
import java.util.Map;

/**
 * 分类搜索结果界面
 */
public class CategoryActivity extends BasePageActivity<ActivityCategoryBinding, CategoryVM, ImageEntity> implements OnItemClickListener, SearchToolbar.OnSearchListener {

    private CategoryTagAdapter categoryTagAdapter;
    private ImageAdapter imageAdapter;
    /**
     * Filter keys are "typeName", "labelName" and "search", where "search" is "eq" for a chosen
     * tag and "like" for typed text.
     */
    private final Map<String, Object> paramMap = new HashMap<>();

    @Override
    public void initLoadMoreData() {
        initToolbar(getVB().appSearchToolbar.searchToolbar, "");
        getVB().appSearchToolbar.searchToolbar.setOnSearchListener(this);

        initCategoryTagRecyclerView();
        initRecyclerView();

        getViewModel().categoryTagData.observe(this, categoryEntities -> {
            categoryTagAdapter.initDatas(categoryEntities);
            categoryTagAdapter.notifyDataSetChanged();

            paramMap.put("typeName", getParamBundle().getString("typeName"));
            // If the type has no tags, no label filter is set and the first refresh filters by
            // type alone.
            if (categoryTagAdapter.getDatas() != null && categoryTagAdapter.getDatas().size() > 0) {
                paramMap.put("labelName", categoryTagAdapter.getData(0).getName());
                categoryTagAdapter.checkPosition(0);
            }
            paramMap.put("search", "eq");

            getVB().refreshLayout.autoRefresh();
        });

        String typeName = getParamBundle().getString("typeName");
        getViewModel().loadCategoryTag(typeName);
    }

    private void initCategoryTagRecyclerView() {
        //标签列表项之间的透明间距
        LinearHorizontalDividerItemDecoration dividerItemDecoration = new LinearHorizontalDividerItemDecoration(DisplayUtil.dp2px(this, 15.0F), ContextCompat.getColor(this, R.color.transparent));
        getVB().ryCategory.addItemDecoration(dividerItemDecoration);

        categoryTagAdapter = new CategoryTagAdapter();
        categoryTagAdapter.setOnItemCheckedChangeListener((buttonView, position, isChecked) -> {
            // Old results are cleared before each refresh, so images from the previous filter do
            // not stay on screen while the new ones load.
            imageAdapter.clearData();
            imageAdapter.notifyDataSetChanged();
            if (isChecked) {
                paramMap.put("labelName", categoryTagAdapter.getData(position).getName());
                paramMap.put("search", "eq");
                getVB().refreshLayout.autoRefresh();
            } else {
                // Unchecking drops only the label, so the type filter stays. "search" keeps its
                // last value, either "eq" or "like".
                paramMap.remove("labelName");
                getVB().refreshLayout.autoRefresh();
            }
        });
        getVB().ryCategory.setAdapter(categoryTagAdapter);

    }

    private void initRecyclerView() {
        // Spaces the grid items with a transparent divider of 10.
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
        // The type name is written again on every call, from the launch bundle. The match mode
        // stays as the tag or keyword last set it.
        paramMap.put("typeName", getParamBundle().getString("typeName"));
        return paramMap;
    }

    @Override
    public void onSearch(View view, String text) {
        if (TextUtils.isEmpty(text)) {
            showToast("请输入搜索关键词");
            return;
        }

        // Typed text replaces any tag label and switches to partial matching. The tag list's
        // checked state is left unchanged.
        paramMap.put("labelName", text);
        paramMap.put("search", "like");
        imageAdapter.clearData();
        imageAdapter.notifyDataSetChanged();
        getVB().refreshLayout.autoRefresh();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_category;
    }
}
