/*
 * Two view helpers: one converts dp to pixels using the system display density, read once when the
 * class loads; the other draws a view into a new bitmap.
 */
package com.quarerel.shuabaoauto.explosion;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class Utils {

    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Pixels for the given dp at the display's density.
     */
    public static int dp2Px(int dp) {
        // Rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5, which rounds
        // to 28.
        return Math.round(dp * DENSITY);
    }

    /**
     * A bitmap, at the view's size, of what the view draws.
     */
    public static Bitmap createBitmapFromView(View view) {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
