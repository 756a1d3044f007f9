/*
 * Receives captured video frames and saves the activity's stored screenshot to the device photo
 * album. onBitmap forwards each frame to VideoDetailActivity.onScreenshotTaken. subscribe runs as
 * an RxJava ObservableOnSubscribe and writes activity.screenshot as a PNG into a DCIM subfolder,
 * whose name falls back to the app package name when empty. Below Android Q it writes a file
 * directly and broadcasts a media-scan request. From Q on it inserts a pending MediaStore row,
 * streams the image into it and then clears the pending flag. A successful save records the file
 * path on the activity.
 */
package app.callbacks;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.rentenia.zhinongassistant.main.intelligentmonitor.VideoDetailActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.player.callbacks.BitmapCallback;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Screenshot callbacks for {@link VideoDetailActivity}.
 */
public final class VideoScreenshotSaver implements BitmapCallback, ObservableOnSubscribe<Object> {

    public final VideoDetailActivity activity;

    public VideoScreenshotSaver(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        // Only forwards the frame; subscribe saves whatever bitmap is in activity.screenshot, not
        // this argument.
        VideoDetailActivity.onScreenshotTaken(activity, bitmap);
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        Bitmap bitmap = activity.screenshot;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        String folder = "";
        if (TextUtils.isEmpty(folder)) {
            folder = Utils.getApp().getPackageName();
        }
        // JPEG would map to the extension JPG; for the PNG format chosen above, the enum name
        // gives PNG.
        String extension = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
        // The name is the current time in milliseconds, an underscore, 100 and the extension, for
        // example 12345_100.PNG, so two saves in the same millisecond produce the same name.
        StringBuilder nameBuilder = new StringBuilder().append(System.currentTimeMillis()).append("_").append(100).append(".");
        String fileName = nameBuilder.append(extension).toString();

        File file = null;

        boolean result = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below API 29 the public DCIM directory is written through file APIs, which requires
            // WRITE_EXTERNAL_STORAGE. Without that permission nothing is written and file stays
            // null.
            if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                Log.e("ImageUtils", "save to album need storage permission");
            } else {
                File albumDirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File destFile = new File(albumDirFile, folder + "/" + fileName);
                // A null, zero-sized or recycled bitmap is logged and skipped, leaving result
                // false.
                if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                    Log.e("ImageUtils", "bitmap is empty.");
                } else if (bitmap.isRecycled()) {
                    Log.e("ImageUtils", "bitmap is recycled.");
                } else {
                    boolean created;
                    // Any existing file with the same name is deleted first and the parent folder
                    // is created if needed. If either step fails, or createNewFile fails, the save
                    // stops with a log message.
                    if ((!destFile.exists() || destFile.delete()) && FileUtils.createOrExistsDir(destFile.getParentFile())) {
                        try {
                            created = destFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                            created = false;
                        }
                    } else {
                        created = false;
                    }
                    if (!created) {
                        Log.e("ImageUtils", "create or delete file <" + destFile + "> failed.");
                    } else {
                        BufferedOutputStream bos = null;
                        try {
                            bos = new BufferedOutputStream(new FileOutputStream(destFile));
                            // The bitmap stays the activity's screenshot, so it is not recycled.
                            result = bitmap.compress(format, 100, bos);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (bos != null) {
                                try {
                                    bos.close();
                                } catch (IOException ioe) {
                                    ioe.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // The scan broadcast is sent only after a successful compress, with a file URI of
                // the saved path so that the album indexes it.
                if (result) {
                    file = destFile;
                    if (file.exists()) {
                        Utils.getApp().sendBroadcast(
                                new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE").setData(Uri.parse("file://" + file.getAbsolutePath())));
                    }
                }
            }
        } else { // SDK >= 29
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            Uri external;
            // Uses the external image collection when external storage is mounted, otherwise the
            // internal one.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else {
                external = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            }
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + folder);
            // While IS_PENDING is 1, other apps do not see the row during the write; the flag is
            // reset to 0 after compress.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri insertUri = Utils.getApp().getContentResolver().insert(external, values);
            if (insertUri != null) {
                OutputStream os = null;
                try {
                    os = Utils.getApp().getContentResolver().openOutputStream(insertUri);
                    result = bitmap.compress(format, 100, os);
                    values.clear();
                    values.put(MediaStore.Images.Media.IS_PENDING, 0);
                    Utils.getApp().getContentResolver().update(insertUri, values, null, null);
                    // Converting the content URI back to a File lets both branches end with a File
                    // for the path assignment below.
                    file = UriUtils.uri2File(insertUri);
                } catch (Exception e) {
                    // Any exception during the write deletes the inserted row, and file keeps
                    // whatever value it had when the exception was thrown.
                    Utils.getApp().getContentResolver().delete(insertUri, null, null);
                    e.printStackTrace();
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // screenshotPath changes only when a file was produced; if not, it keeps its previous
        // value.
        if (file != null) {
            activity.screenshotPath = file.getPath();
        }
    }

}
