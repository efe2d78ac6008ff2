/*
 * Holds the shared folder path under the external storage root.
 */
package com.wb.qmpt.utils;

import android.os.Environment;

public class Constants {

    public static final String filePath = Environment.getExternalStorageDirectory()+"/PictureTest/";

}
