/*
 * Captures a view as an image by drawing it onto a canvas backed by a new bitmap of the view's
 * size.
 */
package com.gizwits.mrfuture.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtils {

    /**
     * A bitmap of the view as it is drawn now; the view must have been laid out.
     */
    public static Bitmap getBitmap(Activity activity, View view) {
        // A width or height of 0, as before layout, makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
