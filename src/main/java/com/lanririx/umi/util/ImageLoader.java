/*
 * Static helpers that load images into ImageViews through the Picasso instance from
 * PicassoTrustAll.getInstance. Each helper does nothing when its source is null or empty, or for a
 * File when it does not exist, and the view then keeps its current drawable. The variants differ
 * in shape transform, placeholder and error drawables, and caching. The NoCache helpers skip the
 * disk cache, and some of them also skip the memory cache.
 */
package com.lanririx.umi.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import java.io.File;

public class ImageLoader {

    /**
     * Simple method to load bitmap into target imageview
     */
    public static void loadImage(Context context, String photoPath, ImageView target) {
        // Picasso loads asynchronously and fills the target later, and no placeholder is shown
        // while it loads.
        if (photoPath != null && !photoPath.isEmpty())
            PicassoTrustAll.getInstance(context)
                    .load(photoPath)
                    .into(target);
    }

    /**
     * Forces a network load that skips the disk cache. url_pic, not url, becomes the memory cache
     * key, so URLs that share a url_pic share one cached bitmap. The placeholder is shown while
     * loading and again on failure.
     */
    public static void loadImageWithPlaceHolder(Context context, String url, String url_pic, int placeHolderResId, ImageView target) {
        if (url != null && !url.isEmpty())
            PicassoTrustAll.getInstance(context)
                    .load(url)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .error(placeHolderResId)
                    .placeholder(placeHolderResId)
                    .stableKey(url_pic)
                    .into(target);
    }

    /**
     * Crops the image to a circle with CircleTransform and sets no placeholder or error drawable.
     */
    public static void loadCircleImage(Context context, String photoPath, ImageView imageView) {
        if (photoPath != null && !photoPath.isEmpty())
            PicassoTrustAll.getInstance(context)
                    .load(photoPath)
                    .transform(new CircleTransform())
                    .into(imageView);
    }

    /**
     * Same as the String overload, but reads a local file, and a file that does not exist is
     * skipped.
     */
    public static void loadCircleImage(Context context, File file, ImageView imageView) {
        if (file != null && file.exists())
            PicassoTrustAll.getInstance(context)
                    .load(file)
                    .transform(new CircleTransform())
                    .into(imageView);
    }

    /**
     * Adds a placeholder that is shown while loading and used again as the error image.
     */
    public static void loadCircleImage(Context context, String photoPath, int placeHolder, ImageView imageView) {
        if (photoPath != null && !photoPath.isEmpty())
            PicassoTrustAll.getInstance(context)
                    .load(photoPath)
                    .error(placeHolder)
                    .placeholder(placeHolder)
                    .transform(new CircleTransform())
                    .into(imageView);
    }

    /**
     * Uses RoundedCornersTransform instead of the circle crop.
     */
    public static void loadRounded(Context context, String photoPath, int placeHolder, ImageView imageView) {
        if (photoPath != null && !photoPath.isEmpty())
            PicassoTrustAll.getInstance(context)
                    .load(photoPath)
                    .error(placeHolder)
                    .placeholder(placeHolder)
                    .transform(new RoundedCornersTransform())
                    .into(imageView);
    }

    /**
     * Skips both the memory cache and the disk cache lookups, so the image is fetched again on
     * every call, and the bitmap keeps url_pic as its key.
     */
    public static void loadCircleImageWithNoCache(Context context, String url_pic, String url, int placeHolder, ImageView imageView) {
        if (url != null && !url.isEmpty())
            PicassoTrustAll.getInstance(context)
                    .load(url)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .transform(new CircleTransform())
                    .error(placeHolder)
                    .placeholder(placeHolder)
                    .stableKey(url_pic)
                    .into(imageView);
    }

    /**
     * The arguments come in the order url_pic, then url, as in loadCircleImageWithNoCache but
     * opposite to loadImageWithPlaceHolder.
     */
    public static void loadImageWithNoCache(Context context, String url_pic, String url, int placeHolder, ImageView target) {
        if (url != null && !url.isEmpty())
            PicassoTrustAll.getInstance(context)
                    .load(url)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .error(placeHolder)
                    .placeholder(placeHolder)
                    .stableKey(url_pic)
                    .into(target);
    }

    /**
     * Skips both caches but sets no placeholder, error image or stable key.
     */
    public static void loadImageWithNoCache(Context context, String photoPath, ImageView target) {
        if (photoPath != null && !photoPath.isEmpty())
            PicassoTrustAll.getInstance(context)
                    .load(photoPath)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(target);
    }
}
