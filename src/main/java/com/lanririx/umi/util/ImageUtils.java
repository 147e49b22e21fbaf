package com.lanririx.umi.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class ImageUtils {

    /**
     * Convert a bitmap to a base64 string
     */
    public static String bitmapToBase64String(Bitmap image, int quality) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream .toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Resample an image and maintain the orientation
     */
    public static Bitmap decodeSampledBitmapFromFile(File path, int reqWidth, int reqHeight) throws IOException {
        // First decode with inJustDecodeBounds = true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path.getAbsolutePath(), options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap originalImage = BitmapFactory.decodeFile(path.getAbsolutePath(), options);
        if (originalImage == null) {
            throw new IOException("Not a readable image: " + path);
        }

        //Maintain Orientation after bitmap scaling
        ExifInterface exif= new ExifInterface(path.getAbsolutePath());
        int rotation=exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_UNDEFINED);
        int rotationInDegrees= 0;
        Matrix matrix = new Matrix();
        if (rotation== ExifInterface.ORIENTATION_ROTATE_90) {
            rotationInDegrees = 90;
            matrix.postRotate(rotationInDegrees);
        } else if (rotation== ExifInterface.ORIENTATION_ROTATE_180) {
            rotationInDegrees = 180;
            matrix.postRotate(rotationInDegrees);
        } else if (rotation== ExifInterface.ORIENTATION_ROTATE_270) {
            rotationInDegrees = 270;
            matrix.postRotate(rotationInDegrees);
        }

        return Bitmap.createBitmap(originalImage, 0, 0, originalImage.getWidth(), originalImage.getHeight(), matrix, true);

    }

    /**
     * Calculates the sample size for the bitmap
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
