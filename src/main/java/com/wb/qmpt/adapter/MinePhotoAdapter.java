/*
 * Lists saved PhotoModel records. Each row shows a thumbnail, the date, the type name and a nested
 * MineImgGridAdapter grid of the record's images with nNum columns. The share, delete and
 * join-long buttons are registered as child click targets.
 */
package com.wb.qmpt.adapter;

import android.app.Activity;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.imageselector.utils.StringUtils;
import com.wb.qmpt.R;
import com.wb.qmpt.db.entity.PhotoModel;
import com.wb.qmpt.utils.BitmapUtils;

public class MinePhotoAdapter extends BaseQuickAdapter<PhotoModel, BaseViewHolder> {
    Activity activity;

    public MinePhotoAdapter(Activity activity) {
        super(R.layout.item_mine_photo);
        addChildClickViewIds(R.id.iv_share);
        addChildClickViewIds(R.id.iv_delete);
        addChildClickViewIds(R.id.iv_joinlong);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, PhotoModel item) {
        holder.setImageBitmap(R.id.iv_thumb, BitmapUtils.getBaseBitmap(item.getPath()));
        RecyclerView rv_image_list = holder.getView(R.id.rv_image_list);
        rv_image_list.setLayoutManager(new GridLayoutManager(getContext(), item.getnNum()));
        MineImgGridAdapter imgGridAdapter = new MineImgGridAdapter(activity, item);
        Log.e("MinePhotoAdapter", item.toString());
        // a long-join entry that isn't full yet gets an empty slot for adding more images
        if (item.getType() == 3 && item.getPaths().size() < item.getnNum() * item.getmNum() && StringUtils.isNotEmptyString(item.getPaths().get(item.getPaths().size() - 1))) {
            // For example, with nNum 3, mNum 2 and four filled paths, an empty fifth entry is
            // added. On a later rebind the last entry is then empty, so no second slot is added.
            // The model's own list is changed.
            item.getPaths().add("");
        }
        imgGridAdapter.setList(item.getPaths());
        rv_image_list.setAdapter(imgGridAdapter);
        holder.setText(R.id.tv_time, item.getDate());
        holder.setText(R.id.tv_type, item.getTypeName(activity));
    }
}
