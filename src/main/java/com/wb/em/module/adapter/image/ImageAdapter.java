/*
 * Binds each ImageEntity to an item_home_img cell and forwards taps from the layout, with the
 * cell's position, to an optional OnItemClickListener.
 */
package com.wb.em.module.adapter.image;

import android.view.View;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemHomeImgBinding;
import com.wb.em.listener.OnItemClickListener;
import com.wb.em.module.data.image.ImageEntity;

/**
 * @Description 图片列表 Adapter
 */
public class ImageAdapter extends BaseRecyclerAdapter<ImageEntity, ItemHomeImgBinding> {

    private OnItemClickListener onItemClickListener;

    @Override
    public int attachLayoutId() {
        return R.layout.item_home_img;
    }

    @Override
    public void bindData(ItemHomeImgBinding dataBinding, int position, ImageEntity data) {
        dataBinding.setImageEntity(data);
        // Passing the adapter and position lets the layout's click handler call onItemClick for
        // this cell.
        dataBinding.setImageAdapter(this);
        dataBinding.setPosition(position);
        dataBinding.executePendingBindings();
    }

    /**
     * HomeClassifyAdapter sets this listener to turn image taps into group and child positions;
     * with none set, taps are ignored.
     */
    public void onItemClick(View view, int position) {
        if(null != onItemClickListener){
            onItemClickListener.onItemClick(view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
