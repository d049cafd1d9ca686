package com.galretro.simpledark_watchface_digital;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceService;
import android.view.WindowInsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Plays the system's part for the face under Robolectric, as Wear OS would: registers the bound
 * StopwatchService, sends the sticky battery broadcast, creates the face and its engine and hands
 * the engine its surface, insets and visibility.
 */
class WatchFaceHost {

    static final int SIZE = 320;

    final Application app = RuntimeEnvironment.getApplication();
    final StopwatchService stopwatch = Robolectric.buildService(StopwatchService.class).create().get();
    final CanvasWatchFaceService.Engine engine;

    WatchFaceHost() {
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, StopwatchService.class), stopwatch.onBind(null));
        engine = (CanvasWatchFaceService.Engine)
                Robolectric.buildService(DigitalWatchFaceService.class).create().get().onCreateEngine();
    }

    /** Starts a round face without a chin, on a battery at 42% and charging. */
    static WatchFaceHost start() {
        sendBattery(42, BatteryManager.BATTERY_STATUS_CHARGING);
        return new WatchFaceHost().start(new Bundle(), round(0));
    }

    WatchFaceHost start(Bundle properties, WindowInsets insets) {
        engine.onCreate(null);
        engine.onPropertiesChanged(properties);
        engine.onSurfaceChanged(null, PixelFormat.RGBA_8888, SIZE, SIZE);
        engine.onApplyWindowInsets(insets);
        engine.onVisibilityChanged(true);
        idle(Duration.ZERO);
        return this;
    }

    static WindowInsets round(int chin) {
        return new WindowInsets.Builder().setRound(true).setSystemWindowInsets(Insets.of(0, 0, 0, chin)).build();
    }

    static WindowInsets rect() {
        return new WindowInsets.Builder().setRound(false).build();
    }

    static void sendBattery(int level, int status) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_STATUS, status));
        idle(Duration.ZERO);
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Moves the system clock on without running the looper's tasks. */
    static void advance(int seconds) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
    }

    /** Writes the settings and hides and shows the face, which applies them. */
    WatchFaceHost settings(String... keyValues) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app).edit();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1].equals("true") || keyValues[i + 1].equals("false")) {
                editor.putBoolean(keyValues[i], Boolean.parseBoolean(keyValues[i + 1]));
            } else {
                editor.putString(keyValues[i], keyValues[i + 1]);
            }
        }
        editor.commit();
        engine.onVisibilityChanged(false);
        engine.onVisibilityChanged(true);
        idle(Duration.ZERO);
        return this;
    }

    void tap(int x, int y) {
        engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, x, y, 0);
    }

    /** Draws one frame on a fresh screen, as the host asks the engine to. */
    Frame draw() {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Frame frame = new Frame(bitmap, new Canvas(bitmap));
        engine.onDraw(frame.canvas, new Rect(0, 0, SIZE, SIZE));
        return frame;
    }

    /** The host's own screen, which invalidate() draws on. */
    Frame screen() {
        return new Frame(ReflectionHelpers.getField(engine, "screen"), ReflectionHelpers.getField(engine, "canvas"));
    }

    static class Frame {
        final Bitmap bitmap;
        final Canvas canvas;
        final ShadowCanvas shadow;

        Frame(Bitmap bitmap, Canvas canvas) {
            this.bitmap = bitmap;
            this.canvas = canvas;
            shadow = shadowOf(canvas);
        }

        List<String> texts() {
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
                texts.add(shadow.getDrawnTextEvent(i).text);
            }
            return texts;
        }

        /** The bitmaps drawn, a line each with its resource name and place. */
        String bitmaps() {
            return shadowOf(bitmap).getDescription();
        }
    }

    /** Makes the default time zone one where the local time is now hour:minute:second. */
    static void setLocalTime(int hour, int minute, int second) {
        long day = 24 * 3600_000L;
        long target = hour * 3600_000L + minute * 60_000L + second * 1000L;
        TimeZone.setDefault(new SimpleTimeZone((int) ((target - System.currentTimeMillis() % day) % day), "test"));
    }
}
