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
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Overlay view that draws every running ExplosionAnimator on top of the content.
 */
public class ExplosionField extends View {
    private List<ExplosionAnimator> animators = new ArrayList();
    /**
     * 扩展
     */
    private int[] expansion = new int[2];

    public ExplosionField(Context paramContext) {
        super(paramContext);
        init();
    }

    public ExplosionField(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        init();
    }

    public ExplosionField(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        init();
    }

    private void init() {
        // Each explosion rect grows by 32 dp per side, so particles can fly past the exploded
        // view.
        Arrays.fill(this.expansion, Utils.dp2Px(32));
    }

    @Override
    protected void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        Iterator localIterator = this.animators.iterator();
        while (localIterator.hasNext()) {
            ExplosionAnimator localExplosionAnimator = (ExplosionAnimator) localIterator.next();
            localExplosionAnimator.draw(paramCanvas);
        }
    }

    /**
     * The first value widens the rect on left and right, the second on top and bottom.
     */
    public void setExpansion(int paramInt1, int paramInt2) {
        this.expansion[0] = paramInt1;
        this.expansion[1] = paramInt2;
    }

    /**
     * 爆炸
     *
     * @param bitmap     位图
     * @param paramRect  区域
     * @param delay      延迟
     * @param explosion  持续时间
     */
    public void explode(Bitmap bitmap, Rect paramRect, long delay, long explosion) {
        // The animator's own duration is replaced by explosion below.
        ExplosionAnimator localExplosiveAnimator = new ExplosionAnimator(this, bitmap, paramRect);
        localExplosiveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator paramAnonymousAnimator) {
                // Finished animators leave the list, so onDraw stops drawing them.
                ExplosionField.this.animators.remove(paramAnonymousAnimator);
            }
        });
        localExplosiveAnimator.setStartDelay(delay);
        localExplosiveAnimator.setDuration(explosion);
        // Added before start, so the first frame already finds it in the list.
        this.animators.add(localExplosiveAnimator);
        localExplosiveAnimator.start();
    }

    /**
     * 爆炸视图
     *
     * @param view 视图
     */
    public void explodeView(final View view) {
        Rect localRect = new Rect();
        view.getGlobalVisibleRect(localRect);
        int[] paramArrayOfInt = new int[2];
        getLocationOnScreen(paramArrayOfInt);
        // Moves the rect from global coordinates into this field's coordinates.
        localRect.offset(-paramArrayOfInt[0], -paramArrayOfInt[1]);
        localRect.inset(-this.expansion[0], -this.expansion[1]);
        ValueAnimator localValueAnimator =
                ((ValueAnimator) ValueAnimator.ofFloat(new float[]{0.0F, 1.0F}).setDuration(150L));
        localValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            Random random = new Random();

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Shakes by up to ±2.5% of the view's size on each frame; a view 200 px wide moves
                // up to ±5 px.
                view.setTranslationX((random.nextFloat() - 0.5F) * view.getWidth() * 0.05F);
                view.setTranslationY((random.nextFloat() - 0.5F) * view.getHeight() * 0.05F);
            }
        });
        localValueAnimator.start();
        // Shrink and fade begin after 100 ms, the same delay the explosion uses.
        view.animate().setDuration(150L).setStartDelay(100).scaleX(0.0F).scaleY(0.0F).alpha(0.0F).start();
        // The bitmap is taken now, before the delayed shrink changes the view.
        explode(Utils.createBitmapFromView(view), localRect, 100, ExplosionAnimator.DURATION);
    }

    public void clear() {
        // Animators still running keep running but are no longer drawn.
        this.animators.clear();
        invalidate();
    }

    /**
     * 附着
     * @param paramActivity 活动
     */
    public static ExplosionField attach(Activity paramActivity) {
        ViewGroup paramRect = (ViewGroup) paramActivity.findViewById(android.R.id.content);
        ExplosionField localExplosiveView = new ExplosionField(paramActivity);
        // -1 is MATCH_PARENT. Each call adds another overlay.
        paramRect.addView(localExplosiveView, new ViewGroup.LayoutParams(-1, -1));
        return localExplosiveView;
    }
}
