/*
 * Runs as a single JUnit test that renders one screen and saves it, so a screen can be looked at
 * without a device. The news server must be up before the activity is set up so loads started
 * during setup can reach it. It is stopped only after the capture and the printed texts.
 */
package com.quarerel.shuabaoauto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.quarerel.shuabaoauto.explosion.Utils;

import dailynews.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app under Robolectric, its host here: the launcher activity, or the activity named by
 * -Dstart, with the daily-news stand-in
 * server beside it. It lets the main looper run, writes target/screen.png and prints the shown texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        NewsServer server = Screens.startNews();
        // The start system property gives a fully qualified class name; without it the main
        // TempActivity is used. The cast is unchecked, so a class that is not an Activity is not
        // caught here.
        String name = System.getProperty("start", TempActivity.class.getName());
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name))
                .setup().get();
        // Thirty rounds of 100 ms looper idle plus 100 ms real sleep, about 3 s of wall time.
        // Results arriving on other threads in real time get posted and are then run on the looper
        // before the capture.
        for (int i = 0; i < 30; i++) {
            Screens.idle(100);
            Thread.sleep(100);
        }
        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes this drawing produce real pixels, so the saved PNG shows the
        // laid-out screen at the configured 360×640 dp size.
        Bitmap bitmap = Utils.createBitmapFromView(screen);
        // try-with-resources closes the file even if compress throws. The target directory must
        // already exist or the stream constructor fails.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(name + " shows: " + Screens.texts(screen));
        server.stop();
    }
}
