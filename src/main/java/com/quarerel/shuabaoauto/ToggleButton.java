/*
 * Draws a pill-shaped switch itself and keeps its on/off state in one field. A click flips the
 * state, redraws the switch and then notifies the listener, if one is set. setToggleOn and
 * setToggleOff change the state without notifying anyone.
 */
package com.quarerel.shuabaoauto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A switch: a click flips it and tells its OnToggleChanged. On is green with the knob on the
 * right, off is grey with the knob on the left.
 */
public class ToggleButton extends View {

    private boolean toggleOn;
    private OnToggleChanged listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOn = !toggleOn;
                invalidate();
                if (listener != null) {
                    listener.onToggleChanged(toggleOn);
                }
            }
        });
    }

    /**
     * Sets the state from code without calling the listener, so restoring a saved switch does not
     * fire onToggleChanged.
     */
    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        paint.setColor(toggleOn ? Color.parseColor("#4CD964") : Color.parseColor("#BDBDBD"));
        // A corner radius of h/2 makes both ends full semicircles.
        canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob is a circle of radius h/2 - 3, centred h/2 from the chosen end. For a 100×40
        // view it sits at x = 80 when on and x = 20 when off, leaving a 3-pixel rim of track
        // around it.
        canvas.drawCircle(toggleOn ? w - h / 2 : h / 2, h / 2, h / 2 - 3, paint);
    }

    public interface OnToggleChanged {
        void onToggleChanged(boolean on);
    }
}
