/*
 * Binds each StickersImageEntity to an item_stickers_label row, showing only its label text.
 */
package com.wb.qmpt.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wb.qmpt.R;
import com.wb.qmpt.entity.StickersImageEntity;

/**
 * 选择
 */
public class StickersLabelAdapter extends BaseQuickAdapter<StickersImageEntity, BaseViewHolder> {

    public StickersLabelAdapter() {
        super(R.layout.item_stickers_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, StickersImageEntity item) {
        TextView labelTv = helper.getView(R.id.iv_label);
        // Here the view id iv_label refers to a TextView.
        labelTv.setText(item.getLabel());
    }

}
