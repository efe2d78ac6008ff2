/*
 * Shows the image paths of one saved PhotoModel as a grid. A non-empty path is shown centred
 * inside its cell and opens ImageShowActivity on tap. An empty path in a type 3 model is an add
 * slot: tapping it opens JoinLongActivity with the model's id and closes the current activity.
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
import com.wb.qmpt.db.entity.PhotoModel;
import com.wb.qmpt.ui.ImageShowActivity;
import com.wb.qmpt.ui.joinlong.JoinLongActivity;
import com.wb.qmpt.utils.BitmapUtils;

/**
 * 拼接
 */
public class MineImgGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Activity activity;
    PhotoModel photoModel;

    public MineImgGridAdapter(Activity activity, PhotoModel photoModel) {
        super(R.layout.item_grid_share);
        this.activity = activity;
        this.photoModel = photoModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_show);

        if (StringUtils.isNotEmptyString(item)) {
            imageView.setImageBitmap(BitmapUtils.getBaseBitmap(item));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            // Empty paths in models of other types get no image and do nothing on tap.
            if (photoModel.getType() == 3) {
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setImageBitmap(BitmapUtils.getBitmapFormResources(getContext(), R.drawable.ic_add_pic));
            }
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 3 with an empty path is the add slot that MinePhotoAdapter appends. A tap
                // there sends the model's id to JoinLongActivity as editID.
                if (photoModel.getType() == 3 && StringUtils.isEmptyString(item)) {
                    startJoinLongActivity(photoModel.getId());
                } else {
                    if (StringUtils.isNotEmptyString(item)) {
                        startImageShowActivity(item);
                    }
                }
            }
        });
    }

    private void startImageShowActivity(String imagePath) {
        Intent intent = new Intent(activity, ImageShowActivity.class);
        intent.putExtra(ImageShowActivity.IMAGE_PATH, imagePath);
        activity.startActivity(intent);
    }

    private void startJoinLongActivity(long editID) {
        Intent intent = new Intent(activity, JoinLongActivity.class);
        intent.putExtra("editID", editID);
        activity.startActivity(intent);
        // The host activity is finished after the editor starts, so going back does not return to
        // this list.
        activity.finish();
    }
}
