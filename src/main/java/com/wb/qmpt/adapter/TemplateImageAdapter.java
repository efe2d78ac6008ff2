/*
 * Previews templates with two square views per row. One holds the template's drawable resource in
 * iv_template, and the other holds the bitmap given to the constructor, cropped to fill, in iv_bg.
 */
package com.wb.qmpt.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wb.qmpt.R;
import com.wb.qmpt.entity.TemplateImageEntity;
import com.wb.qmpt.ui.view.SquareImageView;

/**
 * 选择
 */
public class TemplateImageAdapter extends BaseQuickAdapter<TemplateImageEntity, BaseViewHolder> {
    private Bitmap bitmap;

    public TemplateImageAdapter(Bitmap bitmap) {
        super(R.layout.item_template);
        this.bitmap = bitmap;
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateImageEntity item) {
        SquareImageView iconIv = helper.getView(R.id.iv_template);
        iconIv.setImageResource(item.getResId());

        SquareImageView bgIv = helper.getView(R.id.iv_bg);
        // Every row shares this background, so only the template resource changes from row to row.
        bgIv.setImageBitmap(bitmap);
        bgIv.setScaleType(ImageView.ScaleType.CENTER_CROP);

    }

}
