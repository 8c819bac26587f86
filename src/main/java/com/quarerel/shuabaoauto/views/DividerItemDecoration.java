/*
 * Reserves a gap under every row and paints it with the given colour. The gap's thickness is
 * computed once from the screen height.
 */
package com.quarerel.shuabaoauto.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider of the given colour under each row, as thick as the given fraction of the
 * screen's height.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    public DividerItemDecoration(Context context, int colorRes, float fraction) {
        paint.setColor(ContextCompat.getColor(context, colorRes));
        // The thickness is at least 1 pixel. On a 1920-pixel-high screen, fraction 0.001 gives
        // 1.92, truncated to 1; fraction 0.0001 gives 0, which is raised to 1.
        height = Math.max(1, (int) (context.getResources().getDisplayMetrics().heightPixels * fraction));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This reserves the gap under each row that onDraw paints. Without it, the divider would
        // cover the top of the next row.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Only the rows currently attached are painted, each from its bottom edge down by
            // height.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
        }
    }
}
