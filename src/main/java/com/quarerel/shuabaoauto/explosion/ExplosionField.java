/*
 * A transparent overlay view that hosts explosion animations. attach() adds it over the whole
 * activity content. explodeView() turns the target's visible rectangle into overlay coordinates
 * and grows it by the expansion margins. It then shakes the view, shrinks and fades it, and starts
 * an ExplosionAnimator over a snapshot of it. onDraw passes the canvas to each active animator,
 * and each animator removes itself from the list when it ends.
 */
package com.quarerel.shuabaoauto.explosion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class ExplosionField extends View {
    /**
     * Animators that are drawn each frame; explode adds to it and the end listener removes from
     * it.
     */
    private List<ExplosionAnimator> animators = new ArrayList<>();
    /**
     * 扩展
     */
    private int[] expansion = new int[2];

    public ExplosionField(Context context) {
        super(context);
        init();
    }

    public ExplosionField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExplosionField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Arrays.fill(this.expansion, Utils.dp2Px(32));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ExplosionAnimator animator : this.animators) {
            animator.draw(canvas);
        }
    }

    public void setExpansion(int horizontal, int vertical) {
        this.expansion[0] = horizontal;
        this.expansion[1] = vertical;
    }

    /**
     * 爆炸
     *
     * @param bitmap     位图
     * @param bound      区域
     * @param delay      延迟
     * @param duration   持续时间
     */
    public void explode(Bitmap bitmap, Rect bound, long delay, long duration) {
        // The animator's own duration is replaced by duration below.
        ExplosionAnimator animator = new ExplosionAnimator(this, bitmap, bound);
        // Removing the animator on end stops onDraw from drawing it, and so stops the invalidate
        // loop that draw drives.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ExplosionField.this.animators.remove(animation);
            }
        });
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        this.animators.add(animator);
        animator.start();
    }

    /**
     * 爆炸视图
     *
     * @param view 视图
     */
    public void explodeView(final View view) {
        Rect rect = new Rect();
        // The visible rectangle is shifted by the overlay's position on screen to place it
        // relative to the overlay's own origin, which is where onDraw draws.
        view.getGlobalVisibleRect(rect);
        int[] location = new int[2];
        getLocationOnScreen(location);
        rect.offset(-location[0], -location[1]);
        // A negative inset grows the rectangle by the margins on every side, which gives the
        // particles room to fly out.
        rect.inset(-this.expansion[0], -this.expansion[1]);
        // For 150 ms each frame moves the view by a random amount of up to ±2.5% of its width and
        // height.
        ValueAnimator shakeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(150L);
        shakeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            Random random = new Random();

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                view.setTranslationX((random.nextFloat() - 0.5F) * view.getWidth() * 0.05F);
                view.setTranslationY((random.nextFloat() - 0.5F) * view.getHeight() * 0.05F);
            }
        });
        shakeAnimator.start();
        // The view shrinks and fades after 100 ms, the same delay given to the explosion below, so
        // the particles appear as the view disappears.
        view.animate().setDuration(150L).setStartDelay(100).scaleX(0.0F).scaleY(0.0F).alpha(0.0F).start();
        // The snapshot is taken now, before the shrink starts, so the particles take the view's
        // full-size colours.
        explode(Utils.createBitmapFromView(view), rect, 100, ExplosionAnimator.DURATION);
    }

    /**
     * Drops every animator without cancelling it, so a later end callback only removes an item
     * that is already gone.
     */
    public void clear() {
        this.animators.clear();
        invalidate();
    }

    /**
     * 附着
     * @param activity 活动
     */
    public static ExplosionField attach(Activity activity) {
        // The overlay fills the content frame and sits above the existing children, because it is
        // added last.
        ViewGroup content = activity.findViewById(android.R.id.content);
        ExplosionField explosionField = new ExplosionField(activity);
        // Each call adds another overlay.
        content.addView(explosionField, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return explosionField;
    }
}
