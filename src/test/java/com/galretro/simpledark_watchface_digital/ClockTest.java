/*
 * Checks the clock tab: the five time texts and where they sit, the redraw rate, the 12/24-hour
 * setting, ambient mode and time zone changes. The face reads the real wall clock, so the time of
 * day is set by replacing the default zone through WatchFaceHost.setLocalTime. The 12/24 choice is
 * written to Settings.System before the face reads it, either at start or on a properties change.
 */
package com.galretro.simpledark_watchface_digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.provider.Settings;
import android.support.wearable.watchface.WatchFaceService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/** Jobs 2, 3 and 9: the clock tab, ambient mode and the time zone. */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {

    /**
     * Saved when JUnit builds the instance and put back after each test, because setLocalTime
     * replaces the default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * TIME_12_24 takes the strings "24" or "12"; it must be written before start or before
     * onPropertiesChanged for the face to see it.
     */
    private static void use24Hour(boolean on) {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.TIME_12_24, on ? "24" : "12");
    }

    @Test
    public void clockTabShowsCentredTimeInTheMiddleBandAndRedrawsEachSecond() {
        use24Hour(true);
        WatchFaceHost.setLocalTime(9, 5, 30);
        WatchFaceHost host = WatchFaceHost.start();
        WatchFaceHost.Frame frame = host.draw();

        List<String> texts = frame.texts();
        // The time is drawn as separate texts. The seconds are only matched by pattern because the
        // real clock moves on while the test runs.
        assertEquals(Arrays.asList("09", ":", "05", ":"), texts.subList(0, 4));
        assertTrue(texts.get(4).matches("\\d\\d"));
        ShadowCanvas.TextHistoryEvent hour = frame.shadow.getDrawnTextEvent(0);
        // x is the screen centre 160 less half the width of the fixed sample "09:22:22" under the
        // hour's paint, so the line start does not shift as digits change.
        assertEquals(160 - hour.paint.measureText("09:22:22") / 2, hour.x, 0.01);
        // 320 / 3 is integer division, giving 106, so the baseline must fall inside 106..212.
        assertTrue(hour.y > 320 / 3 && hour.y < 2 * (320 / 3));

        // screen() is the canvas that invalidate() draws on, so its history grows with each redraw
        // the face schedules by itself.
        int before = host.screen().shadow.getTextHistoryCount();
        WatchFaceHost.idle(Duration.ofSeconds(3));
        // The face's wall clock is the real one, so the ticks land on its whole seconds.
        assertTrue(host.screen().shadow.getTextHistoryCount() - before >= 3 * 7);
    }

    @Test
    public void hourTextFollowsThe12Or24HourSetting() {
        // The local time is set before start, so the first frame reads 21:00:30.
        WatchFaceHost.setLocalTime(21, 0, 30);
        use24Hour(true);
        WatchFaceHost host = WatchFaceHost.start();
        assertEquals("21", host.draw().texts().get(0));

        use24Hour(false);
        // A properties change makes the face read the 12/24 setting again; 21 becomes "9", without
        // a leading zero in 12-hour mode.
        host.engine.onPropertiesChanged(new Bundle());
        assertEquals("9", host.draw().texts().get(0));

        WatchFaceHost.setLocalTime(0, 10, 30);
        // settings() with no pairs only hides and shows the face. At 00:10 the 12-hour text must
        // be "12", not "0".
        host.settings();
        assertEquals("12", host.draw().texts().get(0));

        use24Hour(true);
        host.engine.onPropertiesChanged(new Bundle());
        // In 24-hour mode midnight is zero-padded to "00".
        assertEquals("00", host.draw().texts().get(0));
    }

    @Test
    public void ambientModeShowsHoursAndMinutesOnBlackAndRedrawsEachMinute() {
        use24Hour(true);
        WatchFaceHost.setLocalTime(9, 5, 30);
        WatchFaceHost host = WatchFaceHost.start();
        // Gives a peek card 70 px tall at the bottom; in ambient mode this card area must be the
        // only rectangle drawn.
        host.engine.onPeekCardPositionUpdate(new Rect(0, 250, 320, 320));
        host.engine.onAmbientModeChanged(true);
        WatchFaceHost.Frame frame = host.draw();

        List<String> texts = frame.texts();
        // Ambient mode drops the seconds, the battery line, the date line and every drawable.
        assertEquals(Arrays.asList("09", ":", "05"), texts);
        assertFalse(frame.bitmaps().contains("drawable/"));
        assertEquals(new RectF(0, 250, 320, 320), frame.shadow.getLastDrawnRect().rect);
        assertEquals(1, frame.shadow.getRectPaintHistoryCount());

        int before = host.screen().shadow.getTextHistoryCount();
        // Five seconds of looper time add no text, so ambient mode schedules no redraw of its own;
        // only onTimeTick adds one frame of three texts.
        WatchFaceHost.idle(Duration.ofSeconds(5));
        assertEquals(before, host.screen().shadow.getTextHistoryCount());
        host.engine.onTimeTick();
        assertEquals(before + 3, host.screen().shadow.getTextHistoryCount());

        host.engine.onAmbientModeChanged(false);
        // Leaving ambient mode brings back all seven texts.
        assertEquals(7, host.draw().texts().size());
    }

    @Test
    public void ambientTurnsAntiAliasOffOnlyOnLowBitOrBurnInScreens() {
        // With no screen properties, ambient text stays anti-aliased.
        WatchFaceHost plain = WatchFaceHost.start();
        plain.engine.onAmbientModeChanged(true);
        assertTrue(plain.draw().shadow.getDrawnTextEvent(0).paint.isAntiAlias());

        // Either property alone must turn anti-alias off in ambient mode and back on when leaving
        // it.
        for (String property : new String[]{WatchFaceService.PROPERTY_LOW_BIT_AMBIENT, WatchFaceService.PROPERTY_BURN_IN_PROTECTION}) {
            Bundle properties = new Bundle();
            properties.putBoolean(property, true);
            WatchFaceHost host = new WatchFaceHost().start(properties, WatchFaceHost.round(0));
            host.engine.onAmbientModeChanged(true);
            assertFalse(host.draw().shadow.getDrawnTextEvent(0).paint.isAntiAlias());
            host.engine.onAmbientModeChanged(false);
            assertTrue(host.draw().shadow.getDrawnTextEvent(0).paint.isAntiAlias());
        }
    }

    @Test
    public void shownTimeFollowsATimeZoneChangeWhileVisible() {
        use24Hour(true);
        WatchFaceHost.setLocalTime(9, 5, 30);
        WatchFaceHost host = WatchFaceHost.start();

        // After start the zone moves to a 14:05 local time, but the face keeps the zone it already
        // read until the broadcast is delivered by idling.
        WatchFaceHost.setLocalTime(14, 5, 30);
        assertEquals("09", host.draw().texts().get(0));
        host.app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        WatchFaceHost.idle(Duration.ZERO);
        assertEquals("14", host.draw().texts().get(0));
    }
}
