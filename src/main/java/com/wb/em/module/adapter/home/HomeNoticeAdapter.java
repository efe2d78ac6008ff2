/*
 * Binds each HomeNoticeEntity to an item_home_notice row and passes row taps from the layout on to
 * an optional OnItemClickListener.
 */
package com.wb.em.module.adapter.home;

import android.view.View;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemHomeNoticeBinding;
import com.wb.em.listener.OnItemClickListener;
import com.wb.em.module.data.home.HomeNoticeEntity;

public class HomeNoticeAdapter extends BaseRecyclerAdapter<HomeNoticeEntity, ItemHomeNoticeBinding> {

    private OnItemClickListener onItemClickListener;

    @Override
    public int attachLayoutId() {
        return R.layout.item_home_notice;
    }

    @Override
    public void bindData(ItemHomeNoticeBinding dataBinding, int position, HomeNoticeEntity data) {
        dataBinding.setHomeNoticeEntity(data);
        dataBinding.setPosition(position);
        // The layout receives this adapter and the row position so its click expression can call
        // onItemClick with the right index.
        dataBinding.setHomeNoticeAdapter(this);
        dataBinding.executePendingBindings();
    }

    /**
     * Taps are dropped silently while no listener is set.
     */
    public void onItemClick(View view, int position) {
        if (null != onItemClickListener) {
            onItemClickListener.onItemClick(view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
