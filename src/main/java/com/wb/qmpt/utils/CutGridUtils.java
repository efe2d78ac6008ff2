/*
 * Splits a bitmap into a grid of tiles using the same geometry that DrawGridUtils uses for the
 * on-screen grid. cutBitmap crops each tile and saves it straight to the gallery. cutSaveBitmap
 * builds the tile list with cutBitmapList, saves each tile through FileUtils, resolves the file
 * paths and hands them to ShareActivity. Both methods end by finishing the calling activity. A
 * count of 0, or a 1 by 1 grid, keeps the whole bitmap as one tile.
 */
package com.wb.qmpt.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import com.wb.qmpt.ui.mine.ShareActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 裁剪工具类
 */
public class CutGridUtils {
    public static String DCIMCamera_PATH = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
    /**
     * 切片
     */
    public static void cutBitmap(Activity activity, Bitmap bitmap, int mNum, int nNum) {
        // By operator precedence this reads as (both counts equal 1) or either count equals 0;
        // such input is saved whole.
        if(mNum==nNum&&mNum==1||mNum==0||nNum==0) {
            // 保存
            String savePath = DCIMCamera_PATH+System.currentTimeMillis() + "_" + 1 + "_" + 1 + ".png";
            save(activity, bitmap,savePath, 0, 0, bitmap.getWidth(), bitmap.getHeight());
        }else if(mNum==nNum){
            // Equal counts cut size-by-size squares from the top-left; the outer index m moves
            // along x, so tiles are saved column by column.
            int size = bitmap.getWidth() / nNum;
            for(int m=0; m<mNum; m++) {
                for(int n=0; n<nNum; n++) {
                    String savePath = DCIMCamera_PATH+System.currentTimeMillis() + "_" + m + "_" + n + ".png";
                    save(activity, bitmap,savePath, (m * size), (n * size), size, size);
                }
            }
        }else {
            // 行列数不同时按列宽切正方形，整体垂直居中
            int size = bitmap.getWidth() / nNum;
            // Example: width 900 with 2 rows and 3 columns gives size 300 and top0 (900-600)/2 =
            // 150, so the rows start at y 150 and 450.
            int top0 = (bitmap.getWidth() - mNum*size)/2;
            for(int m=0; m<mNum; m++) {
                for(int n=0; n<nNum; n++) {
                    String savePath = DCIMCamera_PATH+System.currentTimeMillis() + "_" + m + "_" + n + ".png";
                    save(activity, bitmap, savePath,0+(n * size), top0+(m * size), size, size);
                }

            }
        }
        Toast.makeText(activity,"保存成功",Toast.LENGTH_LONG).show();
        activity.finish();
    }

    /**
     * 切片
     */
    public static void cutSaveBitmap(Activity activity, Bitmap bitmap, int mNum, int nNum) {
        // Paths are collected in tile order, so ShareActivity receives them in the order
        // cutBitmapList returns them.
        List<Bitmap> listImg = cutBitmapList(bitmap, mNum, nNum);
        // 按顺序保存
        List<String> pathList = new ArrayList<>();
        for(Bitmap b:listImg){
            String saveUri = FileUtils.saveBitmapBroadcast(activity, b);
            String savePath = FileUtils.getRealPathFromUri(activity, saveUri);
            pathList.add(savePath);
        }
        // 启动分享Activity
        startShareActivity(activity,pathList,mNum,nNum);
        activity.finish();
    }

    /**
     * 启动分享Activity
     */
    private static void startShareActivity(Activity activity,List<String> pathList,int mNum,int nNum) {
        Intent saveIntent = new Intent(activity, ShareActivity.class);
        // The cast holds because pathList is always created as an ArrayList.
        saveIntent.putStringArrayListExtra(ShareActivity.IMAGE_PATHS, (ArrayList<String>) pathList);
        saveIntent.putExtra(ShareActivity.M_NUM,mNum);
        saveIntent.putExtra(ShareActivity.N_NUM,nNum);
        saveIntent.putExtra(ShareActivity.IMAGE_TYPE,1);
        activity.startActivity(saveIntent);
    }

    /**
     * In the equal case the outer loop runs over rows (y = n*size), so tiles come out row by row,
     * left to right.
     */
    public static List<Bitmap> cutBitmapList(Bitmap bitmap, int mNum, int nNum) {
        List<Bitmap> listImg = new ArrayList<>();
        if(mNum==nNum&&mNum==1||mNum==0||nNum==0) {
            listImg.add(bitmap);
        }else if(mNum == nNum) {
            int size = bitmap.getWidth() / nNum;
            for(int n=0;n<nNum;n++){
                for(int m=0;m<mNum;m++){
                    listImg.add(cut(bitmap, (m * size), (n * size), size, size));
                }
            }
        }else {
            // 行列数不同时按列宽切正方形，整体垂直居中
            int size = bitmap.getWidth() / nNum;
            int y = (bitmap.getWidth() - mNum*size)/2;
            for(int m=0; m<mNum; m++) {
                for(int n=0; n<nNum; n++) {
                    listImg.add(cut(bitmap, 0+(n * size), y+(m * size), size, size));
                }
            }
        }
        return listImg;
    }

    public static Bitmap cut(Bitmap bitmap, int x,int y,int w,int h) {
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    /**
     * Crops the region and stores it through FileUtils.saveBitmapBroadcast, which also requests a
     * media scan.
     */
    public static void save(Activity activity, Bitmap bitmap,String savePath,int x,int y,int w,int h) {
        // 裁剪
        Bitmap croppedBmp = Bitmap.createBitmap(bitmap, x, y, w, h);
        // 保存图片到相册
        FileUtils.saveBitmapBroadcast(activity,croppedBmp);
    }

}
