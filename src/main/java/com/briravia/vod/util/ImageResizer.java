/*
 * Renders a drawable into a new bitmap of a given size and wraps it as a BitmapDrawable using the
 * application's resources.
 */
package com.briravia.vod.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.Utils;

public final class ImageResizer {
    /**
     * Only static use is intended, so no instances are made.
     */
    private ImageResizer() {
    }

    /** The drawable drawn into a width x height bitmap. */
    public static Drawable resize(Drawable drawable, int width, int height) {
        // createBitmap throws IllegalArgumentException unless width and height are both positive.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This resets the bounds of the drawable passed in, so it is drawn stretched to fill the
        // whole bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return new BitmapDrawable(Utils.getApp().getResources(), bitmap);
    }
}
