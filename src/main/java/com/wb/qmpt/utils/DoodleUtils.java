/*
 * Saves one finished drawing to the gallery and resolves its file path. It then opens
 * ShareActivity with that single path, a 1 by 1 grid and image type 4, and finishes the calling
 * activity.
 */
package com.wb.qmpt.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.wb.qmpt.ui.mine.ShareActivity;

import java.util.ArrayList;
import java.util.List;

public class DoodleUtils {

    public static void saveBitmap(Activity activity, Bitmap bitmap){
        String saveUri = FileUtils.saveBitmapBroadcast(activity, bitmap);
        String savePath = FileUtils.getRealPathFromUri(activity, saveUri);
        List<String> pathList = new ArrayList<>();
        pathList.add(savePath);
        // 启动分享Activity
        startShareActivity(activity,pathList,1,1);
        activity.finish();
    }

    private static void startShareActivity(Activity activity,List<String> pathList,int mNum,int nNum) {
        Intent saveIntent = new Intent(activity, ShareActivity.class);
        saveIntent.putStringArrayListExtra(ShareActivity.IMAGE_PATHS, (ArrayList<String>) pathList);
        saveIntent.putExtra(ShareActivity.M_NUM,mNum);
        saveIntent.putExtra(ShareActivity.N_NUM,nNum);
        // Type 4 here differs from the type 1 that CutGridUtils sends for grid tiles.
        saveIntent.putExtra(ShareActivity.IMAGE_TYPE,4);
        activity.startActivity(saveIntent);
    }
}
