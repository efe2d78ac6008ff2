/*
 * Loads the picture named by the image_path extra, places a full-size DoodleView over it and lets
 * the user draw red freehand strokes. The save button asks the view to save, and the resulting
 * bitmap goes to DoodleUtils.saveBitmap. Zoom is locked, and selection events are ignored.
 */
package com.wb.qmpt.ui.doodle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.forward.androids.utils.ImageUtils;
import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodleParams;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

import com.wb.qmpt.R;
import com.wb.qmpt.ui.BaseActivity;
import com.wb.qmpt.utils.DoodleUtils;

/**
 * 涂鸦：在选中的图片上手绘，保存后进入分享
 */
public class MyDoodleActivity extends BaseActivity {

    /**
     * Intent extra key for the picture's path.
     */
    public static final String IMAGE_PATH = "image_path";
    private DoodleView mDoodleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doodle);
        final DoodleParams doodleParams = new DoodleParams();
        doodleParams.mImagePath = getIntent().getStringExtra(IMAGE_PATH);
        doodleParams.mPaintColor = Color.RED;
        // Decoded once here; onReady reads its width again to size the pen.
        final Bitmap bitmap = ImageUtils.createBitmapFromPath(doodleParams.mImagePath, this);
        mDoodleView = new DoodleView(this, bitmap, doodleParams.mOptimizeDrawing, new IDoodleListener() {
            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
                DoodleUtils.saveBitmap(MyDoodleActivity.this, bitmap);
            }

            // Example: a 1080-pixel-wide picture gives a pen of 1080 / 50 = 21, while a 300-pixel
            // one gives 6, which is raised to the minimum of 10.
            @Override
            public void onReady(IDoodle doodle) {
                // 手绘笔，笔宽为图片宽度的 1/50，至少 10
                doodle.setSize(Math.max(bitmap.getWidth() / 50, 10));
                doodle.setPen(DoodlePen.BRUSH);
                doodle.setShape(DoodleShape.HAND_WRITE);
                doodle.setColor(new DoodleColor(doodleParams.mPaintColor));
            }
        });
        // The gesture listener is needed to build the touch detector below, while both selection
        // callbacks do nothing.
        DoodleOnTouchGestureListener touchGestureListener = new DoodleOnTouchGestureListener(mDoodleView, new DoodleOnTouchGestureListener.ISelectionListener() {
            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
            }

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
            }
        });
        mDoodleView.setDefaultTouchDetector(new DoodleTouchDetector(getApplicationContext(), touchGestureListener));
        // Equal min and max scale lock zooming at 1.
        mDoodleView.setDoodleMinScale(1.0f);
        mDoodleView.setDoodleMaxScale(1.0f);
        mDoodleView.setIsDrawableOutside(false);
        FrameLayout container = findViewById(R.id.doodle_container);
        // Added in code because the view needs the decoded bitmap at construction; it fills the
        // container.
        container.addView(mDoodleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Saving reaches DoodleUtils.saveBitmap through onSaved in the listener above.
        findViewById(R.id.iv_save).setOnClickListener(v -> mDoodleView.save());
    }
}
