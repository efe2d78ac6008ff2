/*
 * Drives a grid of photo cells for joining images and tracks one selected cell. Each bind shows
 * the cell's OperatePhotoView only when the entity has a path. A click on the photo or the
 * background goes through superClick to setSelectPosition, which moves a red highlight from the
 * old cell to the new one. Callers then read the selection through getSelectItem and
 * getSelectItemImageView.
 */
package com.wb.qmpt.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.jarlen.photoedit.operate.OperatePhotoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.imageselector.utils.StringUtils;
import com.wb.qmpt.R;
import com.wb.qmpt.entity.JoinNineGridEntity;
import com.wb.qmpt.utils.BitmapUtils;

/**
 * 选择
 */
public class JoinNineGridAdapter extends BaseQuickAdapter<JoinNineGridEntity, BaseViewHolder> {
    /**
     * A value of -1 means no cell is selected, and getSelectItemView returns null for it.
     */
    private int selectPosition = -1;

    public JoinNineGridAdapter() {
        super(R.layout.item_grid_nine);
        addChildClickViewIds(R.id.sf_grid_bg);
        addChildClickViewIds(R.id.pv_grid_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinNineGridEntity item) {
        View bgView = helper.getView(R.id.sf_grid_bg);
        OperatePhotoView iconIv = helper.getView(R.id.pv_grid_item);
        iconIv.setMultiAdd(true);
        if (StringUtils.isNotEmptyString(item.getPath())) {
            iconIv.setVisibility(View.VISIBLE);
        } else {
            iconIv.setVisibility(View.GONE);
        }
        iconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity's id is used as the adapter position to select.
                superClick(v, item.getId());
            }
        });

        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                superClick(v, item.getId());
            }
        });
        if (!StringUtils.isEmptyString(item.getPath())) {
            iconIv.setImageBitmap(BitmapUtils.getBaseBitmap(item.getPath()));
            iconIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

    }

    //--------点击事件-----------

    public void superClick(View v, int id) {
        // Clicks on both the photo and the background land here, so either one selects the cell.
        setSelectPosition(id);
    }

    //----------item UI 方法-------
    public View getSelectItemView(int id) {
        if (selectPosition == -1) return null;
        return this.getViewByPosition(selectPosition, id);
    }

    public OperatePhotoView getSelectItemImageView() {
        return (OperatePhotoView) getSelectItemView(R.id.pv_grid_item);
    }

    //----------数据------------

    public JoinNineGridEntity getSelectItem() {
        return getItem(selectPosition);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // The old cell's view is read before the field changes, so its highlight can be reset to
        // white. Either lookup returns null when nothing is selected or the row has no view on
        // screen.
        View selectItemView = getSelectItemView(R.id.ly_item_grid);
        if (selectItemView != null) {
            selectItemView.setBackgroundColor(Color.WHITE);
        }
        this.selectPosition = selectPosition;
        selectItemView = getSelectItemView(R.id.ly_item_grid);
        if (selectItemView != null) {
            selectItemView.setBackgroundColor(Color.RED);
        }
    }
}
