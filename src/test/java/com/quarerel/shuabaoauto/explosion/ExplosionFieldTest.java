/*
 * Renders an ExplosionField into bitmaps and counts pure red pixels to tell when particles taken
 * from a red view are being drawn. Helpers add a 170×170 red view to the activity content, read
 * the field's private animators list by reflection, and draw the field into an ARGB_8888 bitmap.
 * NATIVE graphics mode makes the drawn pixels real, so a count of zero means nothing red remains
 * on the field.
 */
package com.quarerel.shuabaoauto.explosion;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quarerel.shuabaoauto.Screens;
import com.quarerel.shuabaoauto.tempviews.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExplosionFieldTest {

    /**
     * Only pixels exactly equal to Color.RED count, so blended or faded particle edges are not
     * included. The field must already be laid out, since a zero width or height makes
     * createBitmap throw.
     */
    private static int redPixels(View field) {
        Bitmap bitmap = Bitmap.createBitmap(field.getWidth(), field.getHeight(), Bitmap.Config.ARGB_8888);
        field.draw(new Canvas(bitmap));
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == Color.RED) {
                    count++;
                }
            }
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    private static List<ExplosionAnimator> animators(ExplosionField field) throws Exception {
        // Reads the private field named "animators". Renaming it in ExplosionField makes this
        // throw NoSuchFieldException.
        Field animators = ExplosionField.class.getDeclaredField("animators");
        animators.setAccessible(true);
        return (List<ExplosionAnimator>) animators.get(field);
    }

    private static View redView(ViewGroup content) {
        View view = new View(content.getContext());
        view.setBackgroundColor(Color.RED);
        // A fixed 170 px square, so the red source is large enough to leave particles after the
        // explosion.
        content.addView(view, new FrameLayout.LayoutParams(170, 170));
        return view;
    }

    /**
     * Robolectric's vsync clock runs apart from its animation clock, so animators end on their
     * first frame here: the middle of the explosion is reached by seeking.
     */
    @Test
    public void explodedViewVanishesIntoParticlesOfItsColour() throws Exception {
        Activity activity = Robolectric.setupActivity(AboutActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = redView(content);
        ExplosionField field = ExplosionField.attach(activity);
        Screens.idle(10);
        // attach gives the field the content's full size once the idle has let layout run.
        assertEquals(content.getWidth(), field.getWidth());
        assertEquals(content.getHeight(), field.getHeight());

        field.explodeView(view);
        // One explodeView call adds exactly one animator.
        assertEquals(1, animators(field).size());
        // Seeking to halfway puts the particles in flight so they can be seen in the bitmap.
        animators(field).get(0).setCurrentFraction(0.5f);
        assertTrue(redPixels(field) > 0);

        // After DURATION plus 100 ms the view has shrunk to scale 0 and alpha 0, the animator has
        // removed itself, and no red remains.
        Screens.idle(ExplosionAnimator.DURATION + 100);
        assertEquals(0f, view.getScaleX(), 0f);
        assertEquals(0f, view.getAlpha(), 0f);
        assertTrue(animators(field).isEmpty());
        assertEquals(0, redPixels(field));

        // A second red view is needed because the first is now invisible. The idle lets it be laid
        // out before it is exploded.
        View second = redView(content);
        Screens.idle(10);
        field.explodeView(second);
        animators(field).get(0).setCurrentFraction(0.5f);
        // clear in the middle of an explosion must wipe the particles at once, with no time
        // passing.
        field.clear();
        assertEquals(0, redPixels(field));
    }
}
