/*
 * Supports the camera and gallery flow. One helper creates a timestamped jpg in a cache camera
 * folder, another opens the camera through a FileProvider uri so the photo is written into that
 * file, and a third turns a gallery uri back into a file path. A separate helper draws a view into
 * a bitmap, inserts it into the device's image gallery and reports the outcome with a toast.
 */
package com.zl.laicai.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;

/**
 * 拍照文件、相册路径、保存图片到相册
 */
public class FileUtils {

    /**
     * 拍照的目标文件
     */
    public static File createTmpFile(Context context) {
        // Falls back to the internal cache when external storage is unavailable; mkdirs does
        // nothing if the folder already exists.
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "camera");
        dir.mkdirs();
        // The millisecond timestamp keeps file names distinct between shots.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * 相册返回的 Uri 转为文件路径
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        // A file uri, or one without a scheme, already carries the path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) return uri.getPath();
        String data = null;
        // A content uri is resolved through the media store's data column; the result stays null
        // when no row is returned.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) data = cursor.getString(0);
            cursor.close();
        }
        return data;
    }

    /**
     * 打开相机，照片写入 file
     */
    public static void startActionCapture(Activity activity, File file, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority must match a provider declared as the package name plus .fileprovider, and
        // the file must lie in a path that provider exposes, or this throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app permission to write the photo through the uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 把 view 画成图片存入相册
     */
    public static void viewSaveToImage(Context context, View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // insertImage returns null on failure, which selects the failure toast.
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share_" + System.currentTimeMillis(), null);
        T.showShort(url != null ? "已保存到相册" : "保存失败");
    }
}
