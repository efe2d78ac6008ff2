/*
 * Binds each CutGridLineEntity to an item_cut_grid_image row. Every row shows the bitmap given to
 * the constructor, cropped to fill, with the entity's text beside it.
 */
package com.wb.qmpt.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wb.qmpt.R;
import com.wb.qmpt.entity.CutGridLineEntity;

/**
 * 选择
 */
public class CutGridLineAdapter extends BaseQuickAdapter<CutGridLineEntity, BaseViewHolder> {
    private Bitmap bitmap;

    public CutGridLineAdapter(Bitmap bitmap) {
        super(R.layout.item_cut_grid_image);
        this.bitmap = bitmap;
    }

    @Override
    protected void convert(BaseViewHolder helper, CutGridLineEntity item) {
        // Every row reuses the one shared bitmap, so only the caption differs between rows.
        helper.setImageBitmap(R.id.iv_cut_grid_icon, bitmap);
        ImageView iconIv = helper.getView(R.id.iv_cut_grid_icon);
        iconIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        helper.setText(R.id.tv_cut_grid_tx, item.getText());
    }

}
