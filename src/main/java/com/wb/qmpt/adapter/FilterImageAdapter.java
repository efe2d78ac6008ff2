/*
 * Shows a grid of filter previews. The constructor compresses one source image, given as a Bitmap
 * or a file path. Each FilterTypeEntity row then renders that image through FilterBitmapUtils with
 * the entity's filter type.
 */
package com.wb.qmpt.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wb.qmpt.R;
import com.wb.qmpt.entity.FilterTypeEntity;
import com.wb.qmpt.ui.view.SquareImageView;
import com.wb.qmpt.utils.BitmapUtils;
import com.wb.qmpt.utils.FilterBitmapUtils;

/**
 * 选择
 */
public class FilterImageAdapter extends BaseQuickAdapter<FilterTypeEntity, BaseViewHolder> {
    private Bitmap bitmap;

    public FilterImageAdapter(Bitmap bitmap) {
        super(R.layout.item_filter_image);
        this.bitmap = BitmapUtils.getCompressBitmap(bitmap);
    }

    public FilterImageAdapter(String path) {
        super(R.layout.item_filter_image);
        this.bitmap = BitmapUtils.getCompressBitmap(path);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterTypeEntity item) {
        SquareImageView iconIv = helper.getView(R.id.iv_filter);
        // The filter runs again on every bind, at strength 1.0f, and works on the compressed copy
        // rather than the original image.
        iconIv.setImageBitmap(FilterBitmapUtils.filter(getContext(), bitmap, item.getType(), 1.0f));
        iconIv.setScaleType(ImageView.ScaleType.CENTER_CROP);

    }

}
