/*
 * Builds a horizontal header in code, with a back text and a title text side by side on a light
 * background. setTitle changes the title, and setReturnListener decides what a tap on the back
 * text does; with no listener the back text does nothing.
 */
package com.quarerel.shuabaoauto.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen's header: a back control and the title.
 */
public class TemplateTitle extends LinearLayout {

    private final TextView backView;
    private final TextView titleView;

    public TemplateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#f9f9f9"));
        backView = new TextView(context);
        backView.setText("返回");
        backView.setTextColor(Color.parseColor("#11B6F5"));
        // The padding is in raw pixels, so the gap around the back text looks smaller on denser
        // screens.
        backView.setPadding(24, 0, 24, 0);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        // The title size is in sp, so it follows the user's font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(backView);
        addView(titleView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setReturnListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }
}
