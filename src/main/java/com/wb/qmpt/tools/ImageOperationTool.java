/*
 * Keeps the editing state for one OperatePhotoView: filter type, total rotation, horizontal mirror
 * flag and zoom scale. restart must run first, because it binds the view, image path and context
 * and resets the state. Every setter changes one value and then calls refresh. refresh reloads the
 * source file and reapplies all settings in a fixed order: filter, mirror, set bitmap, scale,
 * frame height, rotation. The displayed image is therefore always rebuilt from the original file,
 * never edited step by step.
 */
package com.wb.qmpt.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import cn.jarlen.photoedit.operate.OperatePhotoView;
import cn.jarlen.photoedit.utils.PhotoUtils;

import com.wb.qmpt.utils.BitmapUtils;
import com.wb.qmpt.utils.FilterBitmapUtils;

/**
 * Describe: 操作工具
 */
public class ImageOperationTool {
    private OperatePhotoView selectPhotoView;// 正在操作的图片View
    private String select_pic_path = "";// 图片路径
    private int filterType = 0;// 滤镜效果 0-无滤镜
    private float rotation = 0f;// 图片旋转角度
    private int horizontalState = 0;// 水平镜像  0-不镜像 1-镜像
    private float scale = 0f;// 缩放比
    private Context context;// 滤镜效果需要的上下文

    public ImageOperationTool() {
    }

    /**
     * 刷新图片
     */
    public void refresh() {
        Bitmap b = BitmapUtils.getBaseBitmap(select_pic_path);
        // 滤镜
        if (filterType != 0) {
            // The filter call reads the image from the path again, so its output replaces the
            // bitmap loaded above rather than filtering it.
            b = FilterBitmapUtils.filter(context, select_pic_path, filterType, 1);
        }
        // 水平镜像
        if (horizontalState == 1) {
            // Mirroring runs after the filter step, so the filtered image is the one that gets
            // flipped.
            b = PhotoUtils.reverseImage(b, -1, 1);
        }
        selectPhotoView.setImageBitmap(b);
        // 图片缩放倍数
        if (scale != 0f) {
            // A scale of 0 means no scale has been set, so the view keeps its own zoom.
            selectPhotoView.setScale(scale);
        }
        // Runs after the new bitmap is set, because it sizes the frame from the view's measured
        // width and the current rotation.
        setHeight();
        // 图片旋转角度
        if (rotation != 0f) {
            // rotation holds the total angle from 0 rather than a step. It is applied after the
            // fresh bitmap has been set.
            selectPhotoView.setRotationBy(rotation);
        }
        Log.e(ImageOperationTool.class.getSimpleName(), "scale:" + scale + "rotation:" + rotation);
    }

    /**
     * 重新开始
     *
     * @param selectPhotoView    图片View
     * @param select_pic_path    图片地址
     */
    public void restart(Context context, OperatePhotoView selectPhotoView, String select_pic_path) {
        this.selectPhotoView = selectPhotoView;
        this.select_pic_path = select_pic_path;
        this.context = context;
        filterType = 0;
        rotation = 0f;
        horizontalState = 0;
        // Starts zoom at the view's minimum scale. Since this is non-zero, the first refresh
        // applies it.
        scale = selectPhotoView.getMinimumScale();
        refresh();
    }

    /**
     * 滤镜效果
     *
     * @param filterType 滤镜效果类型，0为无滤镜
     */
    public void setFilterType(int filterType) {
        this.filterType = filterType;
        refresh();
    }

    /**
     * 图片再旋转90°（0-270°循环）
     */
    public void setRotation() {
        // Cycles 0, 90, 180, 270 and back to 0. For example, 270 + 90 = 360, and 360 % 360 = 0.
        rotation = (rotation + 90f) % 360;
        refresh();
    }

    public void setHorizontalState(int horizontalState) {
        this.horizontalState = horizontalState;
        refresh();
    }

    /**
     * A state of 0 zooms in by 0.5, and any other value zooms out by 0.5. The result is clamped to
     * the view's limits. For example, with a maximum of 3, a scale of 3 + 0.5 = 3.5 is cut back to
     * 3.
     */
    public void setScale(int state) {
        if (state == 0) {
            scale = (float) (scale + 0.5);
        } else {
            scale = (float) (scale - 0.5);
        }
        Log.e("setScale", "scale:" + scale + " Max:" + selectPhotoView.getMaximumScale() + " Min:" + selectPhotoView.getMinimumScale());
        if (scale > selectPhotoView.getMaximumScale()) {
            scale = selectPhotoView.getMaximumScale();
        } else if (scale < selectPhotoView.getMinimumScale()) {
            scale = selectPhotoView.getMinimumScale();
        }
        refresh();
    }

    /**
     * 图片展示框的高度等于图片的高度
     */
    private void setHeight() {
        // The float angle is cast to int before taking % 180, so 0 and 180 take this branch and 90
        // and 270 take the other.
        if ((int) rotation % 180 == 0) {
            Bitmap b = BitmapUtils.getBaseBitmap(select_pic_path);
            // Fits the bitmap to the view width. For example, a 1080-wide view showing a 2000x1000
            // bitmap gives a ratio of 0.54 and a height of 540.
            float scale = (float) selectPhotoView.getMeasuredWidth() / b.getWidth();
            int resultH = (int) (b.getHeight() * scale);
            selectPhotoView.setHeightMeasureSpec(resultH);
        } else {
            // For 90 and 270 degrees the frame height is left alone. Instead, the ratio of bitmap
            // width to view height only widens the view's min/max scale bounds so that this ratio
            // stays reachable.
            float scale = (float) BitmapUtils.getBaseBitmap(select_pic_path).getWidth() / selectPhotoView.getMeasuredHeight();
            if (scale < selectPhotoView.getMinimumScale()) {
                selectPhotoView.setMinimumScale(scale);
            }
            if (scale > selectPhotoView.getMaximumScale()) {
                selectPhotoView.setMaximumScale(scale);
            }
        }
    }
}
