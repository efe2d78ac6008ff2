/*
 * Lists PhotoModel entries as item_mine_photo rows, loading each photo's path into iv_image
 * through Glide and putting its date in tv_time.
 */
package com.wb.em.module.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wb.em.R;
import com.wb.em.db.entity.PhotoModel;

public class MinePhotoAdapter extends BaseQuickAdapter<PhotoModel, BaseViewHolder> {
    Activity activity;

    /**
     * Registers the delete and image views for child clicks, so taps on them are reported through
     * the adapter's child-click listener.
     */
    public MinePhotoAdapter(Activity activity) {
        super(R.layout.item_mine_photo);
        addChildClickViewIds(R.id.iv_delete);
        addChildClickViewIds(R.id.iv_image);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PhotoModel photoModel) {
        // The same default image serves as placeholder and error fallback, and dontAnimate turns
        // off Glide's transition when recycled rows load a new photo.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.iv_default_img)
                .error(R.mipmap.iv_default_img)
                .dontAnimate();
        ImageView img = baseViewHolder.findView(R.id.iv_image);

        Glide.with(img.getContext()).load(photoModel.getPath()).apply(options).into(img);
        baseViewHolder.setText(R.id.tv_time, photoModel.getDate());
    }
}
