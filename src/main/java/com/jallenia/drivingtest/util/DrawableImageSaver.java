/*
 * Saves a drawable resource as a quality-100 JPEG in the shared Pictures collection and reports
 * the outcome with a toast. saveDrawable decodes the resource, and saveBitmap uses MediaStore
 * insertion on API 29 (Q) and above, or below that a direct file write into the public Pictures
 * folder followed by a media-scanner broadcast. Each file is named Image_ plus the current epoch
 * milliseconds plus .jpg.
 */
package com.jallenia.drivingtest.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.jallenia.base.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * 图片保存工具类
 */
public final class DrawableImageSaver {

    private final Context context;

    public DrawableImageSaver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }


    /**
     * The media scanner is given a file URI built from the saved file's path.
     */
    private final void scanFile(File file) {
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Context context2 = this.context;
        Uri uriForFile = Uri.fromFile(file);
        intent.setData(uriForFile);
        this.context.sendBroadcast(intent);
    }

    private final void saveBitmap(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToMediaStore(bitmap);
        } else {
            saveToLegacyStorage(bitmap);
        }
    }

    private final void saveToLegacyStorage(Bitmap bitmap) {
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // With currentTimeMillis 12345 the file is Pictures/Image_12345.jpg; two saves in the same
        // millisecond produce the same name.
        File file = new File(externalStoragePublicDirectory, "Image_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream stream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                scanFile(file);
                ToastUtil.INSTANCE.showShort("图片已保存");
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th2) {
                CloseableKt.closeFinally(stream, th2);
                throw th2;
            }
            CloseableKt.closeFinally(stream, null);
        } catch (IOException e2) {
            e2.printStackTrace();
            ToastUtil.INSTANCE.showShort("图片保存失败");
        }
    }

    private final void saveToMediaStore(Bitmap bitmap) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", "Image_" + System.currentTimeMillis() + ".jpg");
        contentValues.put("mime_type", "image/jpeg");
        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
        // is_pending 1 keeps the new row hidden from other apps while bytes are written; it is
        // reset to 0 after the stream closes.
        contentValues.put("is_pending", (Integer) 1);
        ContentResolver contentResolver = this.context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // When insert returns null nothing is written and no toast is shown.
        if (insert != null) {
            try {
                OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                // openOutputStream may return null; compression is then skipped, but the pending
                // flag is still cleared.
                if (openOutputStream != null) {
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(openOutputStream, th2);
                        throw th2;
                    }
                    CloseableKt.closeFinally(openOutputStream, null);
                }
                contentValues.clear();
                contentValues.put("is_pending", (Integer) 0);
                contentResolver.update(insert, contentValues, null, null);
                ToastUtil.INSTANCE.showShort("图片已保存");
            } catch (IOException e2) {
                e2.printStackTrace();
                ToastUtil.INSTANCE.showShort("图片保存失败");
            }
        }
    }

    public final void saveDrawable(int i) {
        // decodeResource returns null when the resource cannot be decoded as a bitmap;
        // checkNotNull then throws before anything is saved.
        Bitmap decodeResource = BitmapFactory.decodeResource(this.context.getResources(), i);
        Intrinsics.checkNotNull(decodeResource);
        saveBitmap(decodeResource);
    }
}
