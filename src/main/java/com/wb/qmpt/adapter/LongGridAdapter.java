/*
 * Lists CutGridLineEntity captions in item_cut_grid_image rows. Each row shows the same built-in
 * drawable, cropped to fill, instead of a supplied bitmap.
 */
package com.wb.qmpt.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wb.qmpt.R;
import com.wb.qmpt.entity.CutGridLineEntity;

/**
 * 选择
 */
public class LongGridAdapter extends BaseQuickAdapter<CutGridLineEntity, BaseViewHolder> {
    public LongGridAdapter() {
        super(R.layout.item_cut_grid_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, CutGridLineEntity item) {
        // No bitmap is passed in, so every row uses this fixed drawable.
        helper.setImageResource(R.id.iv_cut_grid_icon, R.drawable.long_pic_center_default);
        ImageView iconIv = helper.getView(R.id.iv_cut_grid_icon);
        iconIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        helper.setText(R.id.tv_cut_grid_tx, item.getText());
    }

}
