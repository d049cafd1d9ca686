/*
 * Checks tab switching and the stopwatch through taps on a 320 px face. Top taps pick a tab, and
 * on the stopwatch tab the bottom-right tap plays or pauses while the bottom-left tap resets. The
 * clock is advanced without looper tasks, and each stopwatchText call draws a frame to read the
 * single stopwatch text.
 */
package com.galretro.simpledark_watchface_digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import java.util.List;

/** Jobs 6 and 7: the tabs and the stopwatch. */
@RunWith(RobolectricTestRunner.class)
public class TabsAndStopwatchTest {

    /**
     * Tap points: the right and left halves, the top and bottom bands, and the screen centre.
     */
    private static final int RIGHT = 300, LEFT = 20, TOP = 20, MIDDLE = 160, BOTTOM = 300;

    /**
     * The stopwatch tab draws exactly one text, so a second text means the wrong tab is showing.
     */
    private static String stopwatchText(WatchFaceHost host) {
        List<String> texts = host.draw().texts();
        assertEquals(1, texts.size());
        return texts.get(0);
    }

    @Test
    public void topTapsSwitchTabsAndStopwatchTabShowsCentredZero() {
        WatchFaceHost host = WatchFaceHost.start();
        host.tap(RIGHT, TOP);
        WatchFaceHost.Frame frame = host.draw();
        // Rect 1 is the selected tab's panel, covering the right half from x 160 to 320 and down
        // to y 106.
        ShadowCanvas.RectPaintHistoryEvent panel = frame.shadow.getDrawnRect(1);
        assertEquals(160, panel.left, 0);
        assertEquals(320, panel.right, 0);
        assertEquals(106, panel.bottom, 0);
        ShadowCanvas.TextHistoryEvent text = frame.shadow.getDrawnTextEvent(0);
        assertEquals("00:00", text.text);
        // The text is centred on x 160 by its own measured width.
        assertEquals(160 - text.paint.measureText("00:00") / 2, text.x, 0.01);
        assertTrue(frame.bitmaps().contains("ic_btn_play_round"));

        host.tap(LEFT, TOP);
        frame = host.draw();
        assertEquals(0, frame.shadow.getDrawnRect(1).left, 0);
        assertEquals(160, frame.shadow.getDrawnRect(1).right, 0);
        assertEquals(7, frame.texts().size());
        assertFalse(frame.bitmaps().contains("ic_btn_"));
    }

    @Test
    public void stopwatchStartsPausesResumesAndResets() {
        WatchFaceHost host = WatchFaceHost.start();
        host.tap(RIGHT, TOP);

        // A bottom-right tap starts the stopwatch; after 75 s it reads "01:15", and the running
        // state shows the pause button and a colour-filtered timer icon.
        host.tap(RIGHT, BOTTOM);
        WatchFaceHost.advance(75);
        assertEquals("01:15", stopwatchText(host));
        String running = host.draw().bitmaps();
        assertTrue(running.contains("ic_btn_pause_round"));
        assertTrue(running.contains("ic_timer with ColorMatrixColorFilter"));

        // The second tap pauses the stopwatch, so 30 more seconds leave "01:15" and the play
        // button comes back.
        host.tap(RIGHT, BOTTOM);
        WatchFaceHost.advance(30);
        assertEquals("01:15", stopwatchText(host));
        String paused = host.draw().bitmaps();
        assertTrue(paused.contains("ic_btn_play_round"));
        assertFalse(paused.contains("ic_timer with"));

        // Resuming adds only the new 5 s: 75 + 5 = 80 s, shown as "01:20".
        host.tap(RIGHT, BOTTOM);
        WatchFaceHost.advance(5);
        assertEquals("01:20", stopwatchText(host));

        // Reset also stops counting, so 5 more seconds still show "00:00".
        host.tap(LEFT, BOTTOM);
        WatchFaceHost.advance(5);
        assertEquals("00:00", stopwatchText(host));
        assertTrue(host.draw().bitmaps().contains("ic_btn_play_round"));
    }

    @Test
    public void stopwatchKeepsRunningOnTheClockTabAndIgnoresTapsOutsideItsButtons() {
        WatchFaceHost host = WatchFaceHost.start();
        // On the clock tab, taps in the button places must not reach the stopwatch, so after 10 s
        // it still reads "00:00".
        host.tap(RIGHT, BOTTOM);
        host.tap(LEFT, BOTTOM);
        host.tap(RIGHT, TOP);
        WatchFaceHost.advance(10);
        assertEquals("00:00", stopwatchText(host));

        host.tap(RIGHT, BOTTOM);
        // A tap at the centre, away from both buttons, must not pause the running stopwatch.
        host.tap(MIDDLE, MIDDLE);
        host.tap(LEFT, TOP);
        // While running, the clock tab's timer icon is drawn with a colour filter.
        assertTrue(host.draw().bitmaps().contains("ic_timer with ColorMatrixColorFilter"));
        // A bottom-left tap on the clock tab must not reset, so 10 s later the stopwatch reads
        // "00:10".
        host.tap(LEFT, BOTTOM);
        host.tap(RIGHT, TOP);
        WatchFaceHost.advance(10);
        assertEquals("00:10", stopwatchText(host));
    }

    @Test
    public void tapsAreIgnoredWithShowDateOff() {
        WatchFaceHost host = WatchFaceHost.start().settings("show_date", "false");
        host.tap(RIGHT, TOP);
        // With the date line off, the top-right tap leaves the clock tab in place: six texts, not
        // the stopwatch's one.
        assertEquals(6, host.draw().texts().size());
    }
}
