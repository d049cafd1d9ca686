/*
 * Checks that round and rect insets pick the face's art, icon places and small text size. Each
 * case starts its own face with the given insets and draws frames on fresh bitmaps. It then
 * switches to the stopwatch tab to check the button art, and reads the engine's style field by
 * reflection.
 */
package com.galretro.simpledark_watchface_digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.wearable.watchface.WatchFaceStyle;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Job 10: round and rect screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreenShapeTest {

    /**
     * A tap at the top right switches to the stopwatch tab.
     */
    private static WatchFaceHost.Frame stopwatchTab(WatchFaceHost host) {
        host.tap(300, 20);
        return host.draw();
    }

    @Test
    public void roundAndRectScreensGetTheirArtOffsetsAndTextSize() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        float round = resources.getDimension(R.dimen.text_size_round);
        float rect = resources.getDimension(R.dimen.text_size_rect);

        // A round chin moves the battery icon up: y is 268 with no chin and 263 with a 30 px chin,
        // while rect gives 273. The clock icon's x is 82 on round and 56 on rect.
        Object[][] cases = {
                // insets, art, clock icon, battery icon, small text size
                {WatchFaceHost.round(30), "round", "ic_clock at (82,29)", "ic_watch_battery_green at (115,263)", round},
                {WatchFaceHost.round(0), "round", "ic_clock at (82,29)", "ic_watch_battery_green at (115,268)", round},
                {WatchFaceHost.rect(), "rect", "ic_clock at (56,29)", "ic_watch_battery_green at (115,273)", rect},
        };
        for (Object[] c : cases) {
            WatchFaceHost host = new WatchFaceHost().start(new Bundle(), (WindowInsets) c[0]);
            WatchFaceHost.Frame frame = host.draw();
            assertTrue(frame.bitmaps(), frame.bitmaps().contains((String) c[2]));
            assertTrue(frame.bitmaps(), frame.bitmaps().contains((String) c[3]));
            // Text 5 is the battery percent, whose size must come from the shape's dimension
            // resource.
            assertEquals((float) c[4], frame.shadow.getDrawnTextEvent(5).paint.getTextSize(), 0);

            String buttons = stopwatchTab(host).bitmaps();
            // Buttons are scaled to 160 x 106, which is half the 320 px width by 320 / 3 in
            // integer division.
            assertTrue(buttons.contains("ic_btn_play_" + c[1] + " scaled to 160 x 106"));
            assertTrue(buttons.contains("ic_btn_restart_" + c[1] + " scaled to 160 x 106"));

            // The style must accept taps, since tabs and buttons depend on them, and must hide the
            // system's own time.
            WatchFaceStyle style = ReflectionHelpers.getField(host.engine, "style");
            assertTrue(style.acceptsTapEvents);
            assertFalse(style.showSystemUiTime);
        }
    }
}
