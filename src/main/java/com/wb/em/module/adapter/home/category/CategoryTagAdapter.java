/*
 * Shows category tags as a single-choice list with checked state kept by position; tapping toggles
 * a tag, checking one clears the others, and the listener learns the new state.
 */
package com.wb.em.module.adapter.home.category;

import android.util.SparseBooleanArray;
import android.view.View;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemCategoryTagBinding;
import com.wb.em.listener.OnItemCheckedChangeListener;
import com.wb.em.module.data.home.category.CategoryTagEntity;

/**
 * @Description 分类自查询 Adapter
 */
public class CategoryTagAdapter extends BaseRecyclerAdapter<CategoryTagEntity, ItemCategoryTagBinding> {

    private OnItemCheckedChangeListener onItemCheckedChangeListener; //选择监听

    /**
     * Positions missing from the array read as false, so no tag is checked until one is tapped or
     * checkPosition is called.
     */
    private final SparseBooleanArray checkSparse = new SparseBooleanArray();

    @Override
    public int attachLayoutId() {
        return R.layout.item_category_tag;
    }

    @Override
    public void bindData(ItemCategoryTagBinding dataBinding, int position, CategoryTagEntity data) {
        dataBinding.setCategoryTagEntity(data);
        dataBinding.setPosition(position);
        dataBinding.setCategoryTagAdapter(this);
        dataBinding.cbItem.setChecked(checkSparse.get(position));
        dataBinding.executePendingBindings();
    }


    public void onItemClick(View view, int position) {
        // Tapping the checked tag unchecks it, leaving none checked; tapping another checks it and
        // clears the rest, e.g. with tag 1 checked, tapping 3 reports (view, 3, true).
        boolean isChecked = checkSparse.get(position);
        boolean check = false;
        if (isChecked) {
            checkSparse.put(position, false);
            notifyDataSetChanged();
        } else {
            check = true;
            checkPosition(position);
        }

        if (null != onItemCheckedChangeListener) {
            onItemCheckedChangeListener.onItemChanged(view, position, check);
        }
    }

    public void checkPosition(int position) {
        // Clears every position of the current data first, so only the given position remains
        // checked.
        for (int i = 0; i < getDatas().size(); i++) {
            checkSparse.put(i, false);
        }
        checkSparse.put(position, true);
        notifyDataSetChanged();
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener listener) {
        this.onItemCheckedChangeListener = listener;
    }

}
