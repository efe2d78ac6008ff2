/*
 * Captures a grid RecyclerView as one saved image and opens ShareActivity with its path, and
 * separately slices a bitmap into square grid tiles. joinBitmap reads the column count, clears the
 * adapter selection, renders and saves the view, starts the share screen, then finishes the
 * caller.
 */
package com.wb.qmpt.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.qmpt.adapter.JoinNineGridAdapter;
import com.wb.qmpt.entity.TemplateImageEntity;
import com.wb.qmpt.ui.mine.ShareActivity;

import java.util.ArrayList;
import java.util.List;

public class JoinNiceUtils {

    /**
     * Needs a GridLayoutManager and a JoinNineGridAdapter on the view, or the casts throw
     * ClassCastException. The span count is sent as both grid dimensions, so a 3-column grid is
     * reported as 3 by 3.
     */
    public static void joinBitmap(final Activity activity, RecyclerView recyclerView, TemplateImageEntity preViewItem) {
        int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
        ((JoinNineGridAdapter) recyclerView.getAdapter()).setSelectPosition(-1);
        ArrayList<String> imagePaths = new ArrayList<>();
        imagePaths.add(FileUtils.getRealPathFromUri(activity, FileUtils.saveBitmapBroadcast(activity, BitmapUtils.getBitmapByView(recyclerView))));
        startShareActivity(activity, imagePaths, spanCount, spanCount);
        // The caller finishes right after the share screen starts, so going back from it does not
        // return here.
        activity.finish();
    }

    public static List<Bitmap> cutBitmapList(Bitmap bitmap, int mNum, int nNum) {
        List<Bitmap> bitmaps = new ArrayList<>();
        // A 1 by 1 grid or any zero dimension returns the source bitmap alone, which also keeps
        // the divisions below from dividing by zero.
        if (((mNum == nNum) && mNum == 1) || mNum == 0 || nNum == 0) {
            bitmaps.add(bitmap);
        } else if (mNum == nNum) {
            // Tiles are squares sized from the width: width 900 and nNum 3 give zoom 300 and nine
            // 300-pixel tiles, row i outer and column j inner.
            int zoom = bitmap.getWidth() / nNum;
            for (int i = 0; i < nNum; i++) {
                for (int j = 0; j < mNum; j++) {
                    bitmaps.add(CutGridUtils.cut(bitmap, j * zoom, i * zoom, zoom, zoom));
                }
            }
        } else {//非等比 如 6:8
            int zoom = bitmap.getWidth() / nNum;
            // complement centres the mNum tiles across the width: width 800, nNum 8, mNum 6 give
            // zoom 100 and complement (800 - 600) / 2 = 100; here i*zoom is the first offset and
            // j*zoom + complement the second.
            int complement = (bitmap.getWidth() - mNum * zoom) / 2;
            for (int i = 0; i < nNum; i++) {
                for (int j = 0; j < mNum; j++) {
                    bitmaps.add(CutGridUtils.cut(bitmap, 0 + i * zoom, (j * zoom + 0 + complement), zoom, zoom));
                }
            }
        }
        return bitmaps;
    }

    /**
     * The list must really be an ArrayList for the cast below; joinBitmap passes one.
     */
    private static void startShareActivity(Activity activity, List<String> imagePaths, int mNum, int nNum) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putStringArrayListExtra(ShareActivity.IMAGE_PATHS, (ArrayList<String>) imagePaths);
        intent.putExtra(ShareActivity.M_NUM, mNum);
        intent.putExtra(ShareActivity.N_NUM, nNum);
        intent.putExtra(ShareActivity.IMAGE_TYPE, 2);
        activity.startActivity(intent);
    }
}
