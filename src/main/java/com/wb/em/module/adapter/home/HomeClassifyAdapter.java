/*
 * Renders each HomeClassifyEntity as a section with a nested image grid, and forwards "more" taps
 * and image taps to listeners set by the caller. Each bind builds a fresh ImageAdapter from the
 * entity's items, and image taps are reported with both the section position and the image
 * position.
 */
package com.wb.em.module.adapter.home;

import android.view.View;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemHomeClassifyBinding;
import com.wb.em.divider.GridDividerItemDecoration;
import com.wb.em.module.adapter.image.ImageAdapter;
import com.wb.em.module.data.home.HomeClassifyEntity;

public class HomeClassifyAdapter extends BaseRecyclerAdapter<HomeClassifyEntity, ItemHomeClassifyBinding> {

    private OnItemMoreClickListener onItemMoreClickListener; //点击更多监听
    private OnImageItemClickListener onImageItemClickListener; //图片点击监听

    @Override
    public int attachLayoutId() {
        return R.layout.item_home_classify;
    }

    @Override
    public void bindData(ItemHomeClassifyBinding dataBinding, int position, HomeClassifyEntity data) {
        // The adapter itself goes to the layout so a binding expression can call onItemMoreClick.
        dataBinding.setHomeClassifyAdapter(this);
        dataBinding.setHomeClassifyEntity(data);
        dataBinding.setPosition(position);

        // Nested scrolling is off so the inner grid does not scroll on its own inside the outer
        // list.
        dataBinding.ryImg.setNestedScrollingEnabled(false);
        // Views are recycled, so the decoration is added only on the first bind; otherwise each
        // rebind would stack another 10-unit divider.
        if (dataBinding.ryImg.getItemDecorationCount() <= 0) {
            GridDividerItemDecoration decoration = new GridDividerItemDecoration(10, R.color.white);
            dataBinding.ryImg.addItemDecoration(decoration);
        }
        ImageAdapter imageAdapter = new ImageAdapter();
        imageAdapter.initDatas(data.getItem());
        dataBinding.ryImg.setAdapter(imageAdapter);

        // The lambda captures this bind's position, so a tap on image 2 in section 3 is reported
        // as (view, 3, 2).
        imageAdapter.setOnItemClickListener((view, itemChildPosition) -> {
            if (null != onImageItemClickListener) {
                onImageItemClickListener.onImageItemClick(view, position, itemChildPosition);
            }
        });

        dataBinding.executePendingBindings();
    }

    public void onItemMoreClick(View view, int position) {
        if (null != onItemMoreClickListener) {
            onItemMoreClickListener.onItemMoreClick(view, position);
        }
    }

    public void setOnItemMoreClickListener(OnItemMoreClickListener listener) {
        this.onItemMoreClickListener = listener;
    }

    public void setOnImageItemClickListener(OnImageItemClickListener onImageItemClickListener) {
        this.onImageItemClickListener = onImageItemClickListener;
    }

    public interface OnImageItemClickListener {
        void onImageItemClick(View view, int groupPosition, int childPosition);
    }

    public interface OnItemMoreClickListener {
        void onItemMoreClick(View view, int position);
    }
}
