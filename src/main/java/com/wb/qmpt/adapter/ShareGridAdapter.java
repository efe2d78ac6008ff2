/*
 * Shows a grid of image paths, each decoded with BitmapUtils, and opens ImageShowActivity with the
 * tapped path. Unlike MineImgGridAdapter, it has no add slot and sets no scale type.
 */
package com.wb.qmpt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.imageselector.utils.StringUtils;
import com.wb.qmpt.R;
import com.wb.qmpt.ui.ImageShowActivity;
import com.wb.qmpt.utils.BitmapUtils;

public class ShareGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Activity activity;

    public ShareGridAdapter(Activity activity) {
        super(R.layout.item_grid_share);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_show);
        // An empty path sets no new image, but the cell still gets its tap listener.
        if (StringUtils.isNotEmptyString(item)) {
            imageView.setImageBitmap(BitmapUtils.getBaseBitmap(item));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path goes into the intent under ImageShowActivity.IMAGE_PATH, even when it
                // is empty.
                startImageShowActivity(item);
            }
        });
    }

    private void startImageShowActivity(String imagePath) {
        Intent intent = new Intent(activity, ImageShowActivity.class);
        intent.putExtra(ImageShowActivity.IMAGE_PATH, imagePath);
        activity.startActivity(intent);
    }
}
