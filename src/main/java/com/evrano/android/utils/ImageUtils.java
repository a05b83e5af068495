package com.evrano.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmaps from picked or captured images, JPEG bytes for uploads, and shareable copies in the
 * app's cache (served by the FileProvider).
 */
public class ImageUtils {
    private static final String TAG = "ImageUtils";

    /** The image at uri at full size, or null when it can't be read. */
    public static Bitmap convertUriToBitmap(Context context, Uri uri) {
        try {
            return MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (IOException e) {
            Log.w(TAG, "convertUriToBitmap: ", e);
            return null;
        }
    }

    /** Writes the bitmap as JPEG to the cache and returns its content:// uri for sharing. */
    public static Uri bitmapToUri(Context context, Bitmap bitmap, String title) {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        File file = new File(dir, title + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.w(TAG, "bitmapToUri: ", e);
            return null;
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static byte[] getImageBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The image at uri scaled down by powers of two until its longer side is at most about reqSize. */
    public static Bitmap decodeUri(Context context, @Nullable Uri uri, int reqSize) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeStream(context, uri, options);
        options.inSampleSize = sampleSize(options, reqSize);
        options.inJustDecodeBounds = false;
        return decodeStream(context, uri, options);
    }

    public static Bitmap decodeByteArray(byte[] bytes, int reqSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inSampleSize = sampleSize(options, reqSize);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    private static Bitmap decodeStream(Context context, Uri uri, BitmapFactory.Options options) throws FileNotFoundException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            Log.w(TAG, "decodeStream: ", e);
            return null;
        }
    }

    private static int sampleSize(BitmapFactory.Options options, int reqSize) {
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= reqSize) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
