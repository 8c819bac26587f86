/*
 * Robolectric helpers for tests. They read the visible texts of a view tree, click views, pull to
 * refresh, advance the main looper, and start a local news server that NewsApi then uses through
 * the news.api property. waitFor mixes looper steps with real sleeps because network answers
 * arrive on another thread and are delivered through the main looper.
 */
package com.quarerel.shuabaoauto;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dailynews.NewsServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests and the start read off a screen.
 */
public class Screens {

    /**
     * The texts of the shown TextViews under the view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * The shown TextView under the view with exactly this text, or null.
     */
    public static View find(View view, String text) {
        // isShown is false when the view or any ancestor is not VISIBLE, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return null;
        }
        // The search is depth-first and the first match wins, with each parent checked before its
        // children.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so a TextView with no text adds no entry.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Clicks and lets the main looper run, which also re-arms ButterKnife's click debouncing.
     */
    public static void click(View view) {
        view.performClick();
        idle(10);
    }

    /**
     * Pulls a SwipeRefreshLayout down as a finger would: it spins and tells its listener.
     */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        // The listener is read from the private mListener field, because setRefreshing alone does
        // not call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Lets the main looper and the network run until the condition holds, for 10 s at most.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 1000 rounds of 10 ms looper time plus a 10 ms sleep. The sleep gives the io
        // thread time to answer, and the looper step delivers the answer on the main thread.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle(10);
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a condition met in the last round
        // still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("waited 10 s in vain");
        }
    }

    /**
     * Starts the daily-news stand-in on a free port and points the app at it.
     */
    public static NewsServer startNews() throws IOException {
        NewsServer server = NewsServer.start(0);
        // NewsApi reads this property on every request, so the next request goes to this server.
        System.setProperty("news.api", server.baseUrl());
        return server;
    }

    public static void idle(long millis) {
        // idleFor advances Robolectric's clock by this time and runs the main-looper tasks that
        // fall due within it.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }
}
