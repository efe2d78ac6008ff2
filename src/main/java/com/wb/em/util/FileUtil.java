/*
 * Resolves a per-app storage directory, builds files inside it, copies files byte by byte, and
 * publishes an audio file to shared storage. saveMusicToSDCard chooses the route by API level. On
 * Android 10 and above it inserts a pending MediaStore audio row, streams the file into it, then
 * clears the pending flag. Below that it copies the file into the public Music directory through
 * copyFile, asks the media scanner to index it, and returns a FileProvider Uri. makeFile and both
 * media routes take their Context from the ApplicationUtil singleton, so that must be ready before
 * they run.
 */
package com.wb.em.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * 获取应用目录
     *
     * @param dirName 创建应用目录里具体文件的路径
     */
    public static String getAppFileDir(Context context, String dirName) {
        File appFileFilesDir = null;
        // getExternalFilesDir(null) returns null when external storage is unavailable, so the
        // internal files directory is used instead.
        if (context.getExternalFilesDir(null) == null) {
            appFileFilesDir = context.getFilesDir();
        } else {
            appFileFilesDir = context.getExternalFilesDir(null);
        }
        // dirName may contain separators, e.g. "music/cache" resolves to <files>/music/cache, and
        // mkdirs creates every missing level.
        appFileFilesDir = new File(appFileFilesDir, dirName);
        if (!appFileFilesDir.exists()) {
            appFileFilesDir.mkdirs();
        }
        return appFileFilesDir.getAbsolutePath();
    }

    /**
     * 根据文件夹名称和文件名称返回File对象
     *
     * @return File
     */
    public static File makeFile(String folderName, String fileName) {
        // Only the folder is created here, by getAppFileDir; the returned File points at fileName
        // inside it and the file itself is not created.
        final String path = getAppFileDir(ApplicationUtil.getInstance().getApplicationContext(), folderName) + File.separator + fileName;
        File file = new File(path);
        if (file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 复制文件
     *
     * @param sourcePath 源文件路径
     * @param destPath   目标文件路径
     * @return boolean
     */
    public static boolean copyFile(String sourcePath, String destPath) {
        try {
            File file = new File(sourcePath);
            // The source must exist, be a regular file and be readable, otherwise false is
            // returned before the destination is opened.
            if (!file.exists() || !file.isFile() || !file.canRead()) {
                return false;
            }
            // An existing destination file is overwritten from the start. Both streams are closed
            // on every path.
            try (FileInputStream fisFrom = new FileInputStream(sourcePath);
                 FileOutputStream fosTo = new FileOutputStream(destPath)) {
                // Copies in 1024-byte chunks, writing only the c bytes actually read so a short
                // final chunk is not padded.
                byte bt[] = new byte[1024];
                int c;
                while ((c = fisFrom.read(bt)) != -1) {
                    fosTo.write(bt, 0, c);
                }
                fosTo.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存音频文件到公共存储，API 29 及以上通过 MediaStore 保存，以下通过文件提供者返回 Uri；保存失败返回 null
     */
    public static Uri saveMusicToSDCard(String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveMusicToSDCardQ(path);
        } else {
            return legacySave(path);
        }
    }

    private static Uri saveMusicToSDCardQ(String filePath) {
        // The display name is the text after the last '/', or the whole path when it has none.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        ContentResolver resolver = ApplicationUtil.getInstance().getApplicationContext().getContentResolver();
        // Targets the audio collection on the primary external volume.
        Uri external = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        // IS_PENDING=1 keeps the new row hidden from other apps while its bytes are still being
        // written.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri uri = resolver.insert(external, values);
        try (FileInputStream fisFrom = new FileInputStream(filePath);
             OutputStream os = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[1024];
            int c;
            while ((c = fisFrom.read(buffer)) != -1) {
                os.write(buffer, 0, c);
            }
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy leaves no half-written row behind, and the caller gets no Uri.
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return null;
        }
        // Values are cleared so the update changes only IS_PENDING, and setting it to 0 publishes
        // the finished file.
        values.clear();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        resolver.update(uri, values, null, null);
        return uri;
    }

    /**
     * for SDK < API29  外部存储目录访问适配
     */
    private static Uri legacySave(String path) {
        String fileName = path.substring(path.lastIndexOf("/") + 1);

        Context context = ApplicationUtil.getInstance().getApplicationContext();
        // The copy lands in the public Music directory under the source file's name.
        String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
        // An existing file of the same name in Music is overwritten by copyFile.
        File destFile = new File(directory, fileName);
        if (!copyFile(path, destFile.getAbsolutePath())) {
            return null;
        }
        // 最后通知图库更新
        MediaScannerConnection.scanFile(context, new String[]{destFile.getAbsolutePath()}, null, null);
        // FileProvider matches this authority against a provider declared in the manifest and
        // throws IllegalArgumentException if destFile lies outside its configured paths.
        return FileProvider.getUriForFile(context,
                context.getPackageName() + ".fileprovider",
                destFile);
    }
}
