/*
 * Shows an image loaded from the path in the intent on a doodle canvas and lets the user place
 * sticker bitmaps on it, chosen from a label row and a six-column grid of URLs. A tapped sticker
 * is loaded with Glide, added as a bitmap item and selected, so later size changes resize it. The
 * save button has the canvas pass the composed bitmap to DoodleUtils, and the remove button
 * deletes the selected item. DoodleViewWrapper and the click handlers share mTouchGestureListener,
 * which holds the current selection, and mPenSizeMap, which keeps a remembered size for each pen.
 */
package com.wb.qmpt.ui.stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.forward.androids.utils.ImageUtils;
import cn.hzw.doodle.DoodleBitmap;
import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodleParams;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;
import cn.hzw.doodle.core.IDoodleShape;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.wb.qmpt.R;
import com.wb.qmpt.R2;
import com.wb.qmpt.adapter.StickersImageAdapter;
import com.wb.qmpt.adapter.StickersLabelAdapter;
import com.wb.qmpt.data.StickersListData;
import com.wb.qmpt.entity.StickersImageEntity;
import com.wb.qmpt.ui.BaseActivity;
import com.wb.qmpt.utils.DoodleUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class StickersImageActivity extends BaseActivity {

    public static final String TAG = "Doodle";

    /**
     * Floor for the starting pen and sticker size set in onReady.
     */
    public static final int DEFAULT_BITMAP_SIZE = 10;
    /**
     * Intent extra key read in initData to get the path of the image to decorate.
     */
    public static final String IMAGE_PATH = "image_path";
    public static final String KEY_IMAGE_PATH = "key_image_path";
    /**
     * Result code set by the canvas's onError callback just before the activity finishes.
     */
    public static final int RESULT_ERROR = -111;
    private String picturePath;
    private int fontColor = Color.RED;
    private DoodleView mDoodleView;
    private DoodleParams mDoodleParams;
    private FrameLayout mFrameLayout;

    @BindView(R2.id.rv_stickers)
    RecyclerView rv_stickers;
    @BindView(R2.id.rv_stickers_label)
    RecyclerView rv_stickers_label;
    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.iv_save)
    ImageView iv_save;

    private StickersLabelAdapter stickersLabelAdapter;
    private StickersImageAdapter stickersImageAdapter;
    private IDoodle mDoodle;
    /**
     * Filled by DoodleViewWrapper.setPen only while no item is selected: it stores the size the
     * old pen had and is read back to restore the new pen's last size.
     */
    private final Map<IDoodlePen, Float> mPenSizeMap = new HashMap<>();
    /**
     * Holds the current selection; the wrapper, the remove button and the sticker loader all read
     * or change it, so it must exist before any of them run.
     */
    private DoodleOnTouchGestureListener mTouchGestureListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stickers);
        ButterKnife.bind(this);
        // initData must come first, because initEvent registers listeners on the adapters and the
        // doodle that initData creates.
        initData();
        initEvent();
    }

    private void initEvent() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StickersImageActivity.this.finish();
            }
        });
        iv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the canvas render its result and call onSaved, which writes the bitmap
                // through DoodleUtils.
                mDoodle.save();
            }
        });
        stickersLabelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                StickersImageEntity stickersImageEntity = stickersLabelAdapter.getItem(position);
                // Replaces the grid contents with the URL list of the tapped label.
                stickersImageAdapter.setList(stickersImageEntity.getUrlList());
            }
        });
        stickersImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                String item = stickersImageAdapter.getItem(position);
                // Skips the memory cache but caches all variants on disk, so a sticker tapped
                // again loads from disk.
                Glide.with(StickersImageActivity.this)
                        .asBitmap()
                        .load(item)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The current doodle size is passed for all three numeric
                                // arguments, so each new sticker starts at the pen size set in
                                // onReady or changed later.
                                final DoodleBitmap doodleBitmap = new DoodleBitmap(mDoodle, resource, mDoodle.getSize(),
                                        mDoodle.getSize(), mDoodle.getSize());
                                mDoodle.addItem(doodleBitmap);
                                // Selecting the new sticker makes onSelectedItem turn on edit
                                // mode, and later setSize calls resize this sticker rather than
                                // the pen.
                                mTouchGestureListener.setSelectedItem(doodleBitmap);
                                mDoodle.refresh();
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                        });
            }
        });
    }

    private void initData() {
        stickersLabelAdapter = new StickersLabelAdapter();
        stickersLabelAdapter.setList(StickersListData.getList());
        rv_stickers_label.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_stickers_label.setAdapter(stickersLabelAdapter);
        stickersImageAdapter = new StickersImageAdapter();
        // The grid first shows the first label's stickers, so the list from StickersListData must
        // not be empty.
        stickersImageAdapter.setList(StickersListData.getList().get(0).getUrlList());
        rv_stickers.setLayoutManager(new GridLayoutManager(this, 6));
        rv_stickers.setAdapter(stickersImageAdapter);
        picturePath = getIntent().getStringExtra(IMAGE_PATH);
        mDoodleParams = new DoodleParams();
        mDoodleParams.mIsFullScreen = true;
        mDoodleParams.mImagePath = picturePath;
        mDoodleParams.mPaintUnitSize = 6;
        mDoodleParams.mPaintColor = Color.RED;
        mDoodleParams.mSupportScaleItem = true;
        // This one decoded bitmap backs the canvas and is also read by onReady and by the
        // container-sizing runnable.
        final Bitmap bitmap = ImageUtils.createBitmapFromPath(picturePath, this);
        mFrameLayout = findViewById(R.id.doodle_container);

        final DoodleView doodleView = new DoodleViewWrapper(StickersImageActivity.this, bitmap,
                mDoodleParams.mOptimizeDrawing, new IDoodleListener() {
            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
                DoodleUtils.saveBitmap(StickersImageActivity.this, bitmap);
            }

            @Override
            public void onReady(IDoodle doodle) {
                // Starting size is one third of the image width, floored at DEFAULT_BITMAP_SIZE.
                // For example, a 900-px-wide image gives 300, and a 24-px-wide one gives max(8,
                // 10) = 10.
                final int size = Math.max(bitmap.getWidth() / 3, DEFAULT_BITMAP_SIZE);
                mDoodle.setSize(size);
                mDoodle.setPen(DoodlePen.BITMAP);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(mDoodleParams.mPaintColor));
                mDoodle.setZoomerScale(mDoodleParams.mZoomerScale);
                mTouchGestureListener.setSupportScaleItem(mDoodleParams.mSupportScaleItem);
            }

            // Reports RESULT_ERROR to the calling activity and closes this screen.
            public void onError(int what, String message) {
                setResult(RESULT_ERROR);
                finish();
            }
        });
        // Both fields refer to the same wrapper; mDoodleView is used for view calls and mDoodle
        // for the IDoodle API.
        mDoodleView = doodleView;
        mDoodle = doodleView;

        mTouchGestureListener = new DoodleOnTouchGestureListener(doodleView, new DoodleOnTouchGestureListener.ISelectionListener() {
            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
                // Only a selection enters edit mode here; leaving it happens through the wrapper's
                // setEditMode(false).
                if (selected) {
                    mDoodleView.setEditMode(true);
                }
            }

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
            }
        }) {
            @Override
            public void setSupportScaleItem(final boolean supportScaleItem) {
                super.setSupportScaleItem(supportScaleItem);
            }
        };
        // Installed as the default detector so touch gestures reach mTouchGestureListener, which
        // does the selecting and moving of items.
        DoodleTouchDetector detector = new DoodleTouchDetector(getApplicationContext(), mTouchGestureListener);
        mDoodleView.setDefaultTouchDetector(detector);
        // Posted so it runs after layout, when the container's measured size is known.
        mFrameLayout.post(new Runnable() {
            @Override
            public void run() {
                //在runnable中得到容器和图片的大小，按比例缩放容器以适应图片
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                int mheight = mFrameLayout.getMeasuredHeight();
                int mwidth = mFrameLayout.getMeasuredWidth();
                float scale = 1.0f;
                // The larger ratio decides which side fits. Example: a 1000x500 bitmap in an
                // 800x800 container gives wScale 1.25 and hScale 0.625, so scale is 0.8 and the
                // container becomes 800x400.
                float wScale = bitmapWidth * 1.0f / mwidth;
                float hScale = bitmapHeight * 1.0f / mheight;
                if (wScale > hScale) {
                    scale = 1.0f / wScale;
                    mwidth = mFrameLayout.getWidth();
                    mheight = (int) (bitmapHeight * scale);
                } else {
                    scale = 1.0f / hScale;
                    mheight = mFrameLayout.getHeight();
                    mwidth = (int) (bitmapWidth * scale);
                }
                ViewGroup.LayoutParams layoutParams = mFrameLayout.getLayoutParams();
                layoutParams.width = mwidth;
                layoutParams.height = mheight;
                Log.e("mFrameLayout", "mCenterWidth:" + mwidth + " mCenterHeight:" + mheight);
                mFrameLayout.setLayoutParams(layoutParams);
                // The canvas is attached only after the container has been resized, so it fills an
                // area with the image's aspect ratio.
                mFrameLayout.addView(mDoodleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        });

        // Equal minimum and maximum scale of 1.0 keep the canvas from zooming.
        mDoodle.setDoodleMinScale(1.0f);
        mDoodle.setDoodleMaxScale(1.0f);
        // Keeps drawing inside the image; setEditMode(true) lifts this while editing and restores
        // the saved value afterwards.
        mDoodle.setIsDrawableOutside(false);
        mDoodle.setPen(DoodlePen.BITMAP);
        findViewById(R.id.doodle_selectable_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal needs a selected item; otherwise a toast asks the user to pick one.
                if (mTouchGestureListener.getSelectedItem() == null) {
                    String toast = getResources().getString(R.string.please_select_texture);
                    Toast.makeText(getBaseContext(), toast, Toast.LENGTH_LONG).show();
                } else {
                    mDoodle.removeItem(mTouchGestureListener.getSelectedItem());
                    // Clears the selection so the removed item is no longer resized or removed
                    // again.
                    mTouchGestureListener.setSelectedItem(null);
                }
            }
        });
    }

    /**
     * Canvas subclass that links pen size to the selected item: size changes go to the selection,
     * and pen switches remember and restore per-pen sizes only while nothing is selected.
     */
    private class DoodleViewWrapper extends DoodleView {
        /**
         * Null until edit mode is first entered; it then holds the drawing-outside setting to
         * restore on exit.
         */
        Boolean mLastIsDrawableOutside = null;

        public DoodleViewWrapper(@NonNull Context context, @NonNull Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener) {
            super(context, bitmap, optimizeDrawing, listener);
        }

        @Override
        public void setPen(IDoodlePen pen) {
            // The old pen is read before super.setPen so that its current size can be stored under
            // it. For example, switching away from BITMAP at size 300 stores BITMAP→300, and
            // switching back applies 300 again.
            IDoodlePen oldPen = getPen();
            super.setPen(pen);
            // 之前是否有选中项，有的话不能应用掉之前的画笔大小
            if (mTouchGestureListener.getSelectedItem() == null) {
                //记住之前的笔的大小
                mPenSizeMap.put(oldPen, getSize());
                // 改成现在默认的笔的大小
                Float oldSize = mPenSizeMap.get(pen);
                if (oldSize != null) {
                    mDoodle.setSize(oldSize);
                }
            }
        }

        @Override
        public void setShape(IDoodleShape shape) {
            super.setShape(shape);
        }

        @Override
        public void setSize(float size) {
            // When an item is selected, the new size is also applied to that item, which is how a
            // placed sticker gets resized.
            super.setSize(size);

            // 编辑状态的选中项也要应用画笔大小
            if (mTouchGestureListener.getSelectedItem() != null) {
                mTouchGestureListener.getSelectedItem().setSize(getSize());
            }
        }

        @Override
        public void setColor(IDoodleColor color) {
            super.setColor(color);
        }

        @Override
        public void enableZoomer(boolean enable) {
            super.enableZoomer(enable);
        }

        @Override
        public boolean undo() {
            // The selection is dropped before undoing, so the listener does not keep an item that
            // the undo may take off the canvas.
            mTouchGestureListener.setSelectedItem(null);
            return super.undo();
        }

        @Override
        public void clear() {
            super.clear();
            // After clearing, no item remains, so the selection is reset as well.
            mTouchGestureListener.setSelectedItem(null);
        }

        @Override
        public void addItem(IDoodleItem item) {
            super.addItem(item);
        }

        private void setSingleSelected(Collection<Integer> btns, int selectedId) {
        }

        @Override
        public void setEditMode(boolean editMode) {
            // Returning early also keeps mLastIsDrawableOutside from being overwritten when edit
            // mode is requested again while already on.
            if (editMode == isEditMode()) { // 为了防止正在编辑的时候被重置为原来状态
                return;
            }

            super.setEditMode(editMode);

            if (editMode) {
                // Saves the current policy before enabling drawing outside, so the exit branch can
                // restore it.
                mLastIsDrawableOutside = mDoodle.isDrawableOutside();
                mDoodle.setIsDrawableOutside(true);
            } else {
                if (mLastIsDrawableOutside != null) { // 结束编辑后恢复到原来的策略
                    mDoodle.setIsDrawableOutside(mLastIsDrawableOutside);
                }
                // On exit, the canvas is recentred and the pen's remembered size is reapplied only
                // if nothing is selected. The selection is cleared last, so later size changes
                // affect the pen again.
                mTouchGestureListener.center();
                if (mTouchGestureListener.getSelectedItem() == null) {
                    setPen(getPen()); // 应用之前记下的画笔大小
                }

                mTouchGestureListener.setSelectedItem(null);
            }
        }
    }
}
