// Stand-in for the ImageSelector library (com.donkingliang.imageselector): not served by the registry.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.util.ArrayList;

/**
 * Lists the device's images (asked of MediaStore newest first) as a grid. With a max of 1 a tap returns that image;
 * otherwise taps toggle up to the max and the button returns the picks in tap order. Back returns RESULT_CANCELED.
 */
public class ImageSelectorActivity extends Activity {
    public static final String MAX_COUNT = "max_select_count";
    private final ArrayList<String> paths = new ArrayList<>(), chosen = new ArrayList<>();
    private int max;
    private Button ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = getIntent().getIntExtra(MAX_COUNT, 0);
        // The query runs without first asking for storage permission, unlike the ImageSelector
        // library, which checks for and requests it before loading images.
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (c != null) {
            while (c.moveToNext()) paths.add(c.getString(0));
            c.close();
        }
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            public int getCount() {
                return paths.size();
            }

            public Object getItem(int i) {
                return paths.get(i);
            }

            public long getItemId(int i) {
                return i;
            }

            public View getView(int i, View view, ViewGroup parent) {
                ImageView iv = view != null ? (ImageView) view : new ImageView(ImageSelectorActivity.this);
                iv.setLayoutParams(new AbsListView.LayoutParams(size, size));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(thumb(paths.get(i), size));
                iv.setAlpha(chosen.contains(paths.get(i)) ? 0.4f : 1f);
                return iv;
            }
        });
        grid.setOnItemClickListener((parent, view, i, id) -> {
            String path = paths.get(i);
            if (max == 1) {
                chosen.add(path);
                finishWithChosen();
                return;
            }
            if (!chosen.remove(path) && (max <= 0 || chosen.size() < max)) chosen.add(path);
            grid.invalidateViews();
            updateButton();
        });
        ok = new Button(this);
        ok.setOnClickListener(v -> finishWithChosen());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(ok);
        root.addView(grid);
        setContentView(root);
        updateButton();
    }

    private void updateButton() {
        ok.setText(getText(android.R.string.ok) + " (" + chosen.size() + (max > 0 ? "/" + max : "") + ")");
        ok.setEnabled(!chosen.isEmpty());
    }

    private void finishWithChosen() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, chosen));
        finish();
    }

    /**
     * Each call reads the file twice (bounds, then a sampled decode) on the main thread with no
     * cache, unlike the library, which loads its grid images through Glide.
     */
    private static Bitmap thumb(String path, int size) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inSampleSize = Math.max(1, Math.min(o.outWidth, o.outHeight) / Math.max(1, size));
        o.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, o);
    }
}
