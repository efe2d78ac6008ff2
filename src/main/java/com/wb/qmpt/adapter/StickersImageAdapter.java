/*
 * Loads each sticker from its string source into an item_stickers cell with Glide.
 */
package com.wb.qmpt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wb.qmpt.R;

/**
 * 贴纸
 */
public class StickersImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * These options are shared by all rows. ic_add_pic shows while loading and on failure, and
     * dontAnimate turns off the transition so the image appears at once.
     */
    RequestOptions requestOptions = RequestOptions
            .placeholderOf(R.drawable.ic_add_pic)
            .error(R.drawable.ic_add_pic)
            .dontAnimate();

    public StickersImageAdapter() {
        super(R.layout.item_stickers);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iconIv = helper.getView(R.id.iv_stickers);
        Glide
                .with(iconIv.getContext())
                .load(item)
                .apply(requestOptions)
                .into(iconIv);
    }

}
