/*
 * Breaks a bitmap into a 15×15 grid of circles coloured from sampled pixels and animates them out
 * of the centre of a rectangle along arcs, fading them near the end. The constructor builds every
 * particle with random radius, height, range and active window, then sets the animator to run a
 * float from 0 to END_VALUE. A host view calls draw() from its onDraw. Each call moves every
 * particle to the current animated value, paints the visible ones and invalidates the view, so
 * frames keep coming while the animator runs. start() invalidates the bounds once so that the
 * first draw happens.
 */
package com.quarerel.shuabaoauto.explosion;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.Random;

/**
 * 炸裂动画的实现
 */
public class ExplosionAnimator extends ValueAnimator {
    /**
     * The animated value runs to 1.2 and Particle.update divides by it, so normalised progress
     * runs from 0 to 1.
     */
    private static final float END_VALUE = 1.2F;
    /**
     * 动画持续时间
     */
    static long DURATION = 1024L;
    /**
     * 插补器
     */
    private static final Interpolator INTERPOLATOR = new AccelerateInterpolator(0.6F);
    private static final float LARGE_RADIUS = Utils.dp2Px(5);
    private static final float SPREAD = Utils.dp2Px(10);
    private static final float SMALL_RADIUS = Utils.dp2Px(2);
    private static final float MIN_RADIUS = Utils.dp2Px(1);
    /**
     * 界限边框
     */
    private Rect bounds;
    /**
     * 微粒
     */
    private Particle[] particles;
    private Paint paint = new Paint();
    private View view;

    public ExplosionAnimator(View view, Bitmap bitmap, Rect bound) {
        this.bounds = new Rect(bound);
        // 225 = 15 × 15 particles, indexed row by row below.
        this.particles = new Particle[225];
        Random random = new Random(System.currentTimeMillis());
        // The step divides each side into 17 parts and samples points 1 to 15, so the edge columns
        // and rows are skipped; for a width of 170, step_x is 10 and samples fall at x = 10, 20, …
        // 150. Below 17 pixels the step is 0 and every sample comes from column or row 0.
        int step_x = bitmap.getWidth() / 17;
        int step_y = bitmap.getHeight() / 17;
        for (int y = 0; y < 15; y++) {
            for (int x = 0; x < 15; x++) {
                this.particles[(y * 15 + x)] = createParticle(bitmap.getPixel((x + 1) * step_x, (y + 1) * step_y), random);
            }
        }
        this.view = view;
        setFloatValues(0.0F, END_VALUE);
        setInterpolator(INTERPOLATOR);
        setDuration(DURATION);
    }

    private Particle createParticle(int color, Random random) {
        Particle particle = new Particle();
        particle.color = color;
        particle.radius = SMALL_RADIUS;
        //设置最大半径
        if (random.nextFloat() < 0.2F) {
            particle.maxRadius = (SMALL_RADIUS + (LARGE_RADIUS - SMALL_RADIUS) * random.nextFloat());//最大半径
        } else {
            particle.maxRadius = (MIN_RADIUS + (SMALL_RADIUS - MIN_RADIUS) * random.nextFloat());//最大半径

        }
        // f2 picks one of three classes. Below 0.2 the particle keeps its base height and full
        // range. From 0.2 to 0.8 it gets 60% of the range, and from 0.8 it gets 30%. Both of these
        // classes also get up to 20% more height.
        float f2 = random.nextFloat();
        //巅峰
        particle.peakHeight = (this.bounds.height() * (0.18F * random.nextFloat() + 0.2F));//巅峰
        particle.peakHeight =
                f2 < 0.2F ? particle.peakHeight :
                        particle.peakHeight + particle.peakHeight * 0.2F * random.nextFloat();
        //水平范围
        particle.horizontalRange = (this.bounds.height() * (random.nextFloat() - 0.5F) * 1.8F);//水平范围
        particle.horizontalRange =
                (f2 < 0.2F ? particle.horizontalRange : f2 < 0.8F ? particle.horizontalRange * 0.6F : particle.horizontalRange * 0.3F);
        // With d the horizontal displacement, update sets y = originY + l·d·(d/r − 1), which rises
        // by exactly peakHeight at d = r/2 and comes back to originY at d = r. For example, h = 40
        // and r = 100 give l = 1.6 and q = -0.016, and at d = 50 y is originY − 40.
        particle.linearCoefficient = (4.0F * particle.peakHeight / particle.horizontalRange);
        particle.quadraticCoefficient = (-particle.linearCoefficient / particle.horizontalRange);
        //原点
        particle.originX = particle.x = (this.bounds.centerX() + SPREAD * (random.nextFloat() - 0.5F));//原点
        particle.originY = particle.y = (this.bounds.centerY() + SPREAD * (random.nextFloat() - 0.5F));//原点
        //开始分量
        particle.startFraction = (0.120000005F * random.nextFloat());//开始分量
        //结束分量
        particle.endFraction = (0.4F * random.nextFloat());//结束分量
        particle.alpha = 1.0F;
        return particle;
    }

    /**
     * Returns true only while the animator is started. The invalidate at the end asks for the next
     * frame, so drawing goes on until the host stops calling this method.
     */
    public boolean draw(Canvas canvas) {
        boolean drawn = false;
        if (isStarted()) {
            drawn = true;
            for (Particle particle : this.particles) {//15*15
                // The same animated value is read for every particle, so all particles in one
                // frame share a time.
                particle.update((Float) getAnimatedValue());
                if (particle.alpha > 0.0F) {
                    this.paint.setColor(particle.color);
                    // The particle fade is multiplied by the pixel's own alpha, so pixels that
                    // were translucent stay translucent.
                    this.paint.setAlpha((int) (Color.alpha(particle.color) * particle.alpha));
                    canvas.drawCircle(particle.x, particle.y, particle.radius, this.paint);
                }
            }
            this.view.invalidate();//重绘
        }
        return drawn;
    }

    @Override
    public void start() {
        super.start();
        // Without this invalidate the host would never call draw, since later frames are requested
        // from inside draw itself.
        this.view.invalidate(this.bounds);
    }

    private class Particle {
        float alpha;
        int color;
        float endFraction;
        float horizontalRange;
        float linearCoefficient;
        float maxRadius;
        float originX;
        float originY;
        float peakHeight;
        float quadraticCoefficient;
        float radius;
        float startFraction;
        float x;
        float y;

        /**
         * The global progress is mapped into this particle's own window [startFraction, 1 −
         * endFraction] as f2, from 0 to 1. f3 = 1.2·f2 lets it travel 1.2 times its range. Alpha
         * stays at 1 up to f2 = 0.7, then falls linearly to 0 at f2 = 1. For example, with start
         * 0.1, end 0.2 and animated value 0.6: f1 = 0.5, f2 ≈ 0.571, f3 ≈ 0.686, and alpha is 1.
         */
        public void update(float animatedValue) {
            //除以1.2
            float f1 = animatedValue / END_VALUE;
            float f2;
            // Outside its window the particle keeps its last position but is skipped by draw.
            if ((f1 < this.startFraction) || (f1 > 1.0F - this.endFraction)) {
                this.alpha = 0.0F;
            } else {
                f2 = (f1 - this.startFraction) / (1.0F - this.startFraction - this.endFraction);
                float f3 = f2 * 1.2F;
                f1 = 0.0F;
                if (f2 >= 0.7F) {
                    f1 = (f2 - 0.7F) / 0.3F;
                }
                this.alpha = (1.0F - f1);
                f1 = this.horizontalRange * f3;
                this.x = (this.originX + f1);
                this.y = (float) (this.originY - this.quadraticCoefficient * Math.pow(f1, 2.0D)) - f1 * this.linearCoefficient;
                // The radius moves linearly from SMALL_RADIUS towards maxRadius, reaches it at f3
                // = 1 and goes past it up to f3 = 1.2.
                this.radius = (ExplosionAnimator.SMALL_RADIUS + (this.maxRadius - ExplosionAnimator.SMALL_RADIUS) * f3);
            }
        }
    }
}
