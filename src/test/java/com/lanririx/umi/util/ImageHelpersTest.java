/*
 * Checks the image helpers on real bitmaps under Robolectric's native graphics. Each test builds a
 * solid red bitmap and writes it to a file in the app's cache directory or passes it in directly.
 * It hands the bitmap or file to ImageLoader, which loads through Picasso, or to ImageUtils. It
 * then reads back pixels and sizes. Red is opaque everywhere, so a transparent pixel can only come
 * from the helper's cropping.
 */
package com.lanririx.umi.util;

import static com.lanririx.umi.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The image helpers on real bitmaps (Robolectric's native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageHelpersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * ARGB_8888 keeps an alpha channel, so the crop tests can see transparency; eraseColor fills
     * every pixel with opaque red.
     */
    private static Bitmap red(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    private File file(Bitmap bitmap, Bitmap.CompressFormat format) throws IOException {
        // The name depends only on the format, so a second call with the same format overwrites
        // the earlier file.
        File file = new File(context.getCacheDir(), "picture." + format.name().toLowerCase());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value of 90; JPEG uses it.
            bitmap.compress(format, 90, out);
        }
        return file;
    }

    /** The picture that Picasso put into view once it is width pixels wide (not the placeholder). */
    private static Bitmap loaded(ImageView view, int width) {
        // Placeholders can also be BitmapDrawables, so the wait also needs the expected width
        // before it accepts the drawable.
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == width);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void imageLoaderCropsToACircleThroughPicasso() throws IOException {
        ImageView view = new ImageView(context);
        // A 40 by 20 source should give a 20 by 20 circle, whose side is the shorter edge.
        ImageLoader.loadCircleImage(context, file(red(40, 20), Bitmap.CompressFormat.PNG), view);
        Bitmap circle = loaded(view, 20);
        assertEquals(20, circle.getHeight());
        // The corner (0,0) lies outside a circle of radius 10 centred at (10,10), so it must be
        // fully transparent.
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)));
        assertEquals(Color.RED, circle.getPixel(10, 10));
    }

    @Test
    public void imageLoaderRoundsTheCornersThroughPicasso() throws IOException {
        ImageView view = new ImageView(context);
        String path = "file://" + file(red(100, 50), Bitmap.CompressFormat.PNG).getAbsolutePath();
        ImageLoader.loadRounded(context, path, com.lanririx.umi.R.drawable.plane, view);
        Bitmap rounded = loaded(view, 100);
        assertEquals(0, Color.alpha(rounded.getPixel(0, 0)));
        // (5,25) is mid-height on the left edge and (50,0) is mid-width on the top edge, so both
        // stay red; only the corners are cut away.
        assertEquals(Color.RED, rounded.getPixel(5, 25));
        assertEquals(Color.RED, rounded.getPixel(50, 0));
    }

    @Test
    public void imageUtilsEncodesAndSamplesDown() throws IOException {
        byte[] jpeg = Base64.decode(ImageUtils.bitmapToBase64String(red(40, 20), 80), Base64.DEFAULT);
        Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(40, decoded.getWidth());
        assertEquals(20, decoded.getHeight());

        // A 400 by 200 source requested at 100 by 50 is expected back at exactly a quarter of each
        // side.
        Bitmap sampled = ImageUtils.decodeSampledBitmapFromFile(file(red(400, 200), Bitmap.CompressFormat.JPEG), 100, 50);
        assertEquals(100, sampled.getWidth());
        assertEquals(50, sampled.getHeight());
    }
}
