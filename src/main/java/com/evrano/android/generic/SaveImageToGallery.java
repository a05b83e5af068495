/*
 * Writes a Bitmap into the shared image collection. saveImage inserts a MediaStore row naming a
 * JPEG file, then compresses the bitmap at quality 100 into the stream the ContentResolver opens
 * for that row. A null row ends the call silently, and a failing write only logs a warning, so the
 * caller learns nothing of the outcome.
 */
package com.evrano.android.generic;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

/** Saves a photo as a JPEG in the device's picture gallery (MediaStore). */
public class SaveImageToGallery {
    private final Context context;

    public SaveImageToGallery(Context context) {
        this.context = context;
    }

    public void saveImage(Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The name carries the current time in milliseconds, so two saves in the same millisecond
        // ask for the same name.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "evrano_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // The RELATIVE_PATH column exists only from Android 10 (API 29), so older systems get no
        // folder value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert may return null; then nothing is written and no error is reported.
        if (uri == null) {
            return;
        }
        // try-with-resources closes the stream even if compress throws; an IOException, including
        // one from opening the stream, is only logged.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.w("SaveImageToGallery", "saveImage: ", e);
        }
    }
}
