/*
 * Shows one image file, whose path comes in the image_path extra, at full size, with a back button
 * that closes the screen.
 */
package com.wb.qmpt.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wb.qmpt.R;
import com.wb.qmpt.utils.BitmapUtils;

/**
 * 查看单张图片（extra image_path）
 */
public class ImageShowActivity extends BaseActivity {
    public static final String IMAGE_PATH = "image_path";

    @BindView(R.id.pv_image)
    ImageView pv_image;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
        ButterKnife.bind(this);
        // The file is decoded at full resolution with no scaling; if BitmapFactory cannot decode
        // it, null is set and the view shows nothing.
        pv_image.setImageBitmap(BitmapUtils.getBaseBitmap(getIntent().getStringExtra(IMAGE_PATH)));
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
