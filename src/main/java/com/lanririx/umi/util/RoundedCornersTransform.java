/*
 * Example: a 400 by 300 picture gets a radius of 30 (300 / 10) and is drawn as a rounded rectangle
 * into a new bitmap of the same size, with the cut corners left transparent. The source is
 * recycled because a new bitmap is returned, as Picasso requires.
 */
package com.lanririx.umi.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

/**
 * Rounds the picture's corners, with a radius of a tenth of its shorter side.
 */
public class RoundedCornersTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float radius = Math.min(source.getWidth(), source.getHeight()) / 10f;
        new Canvas(bitmap).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        source.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        return "rounded_corners";
    }
}
