/*
 * Checks the battery line and the date line by starting a face through WatchFaceHost, which first
 * sends a sticky battery broadcast at 42% and charging. Each check draws a frame on a fresh
 * bitmap, then reads the canvas's text history and the bitmap's description of drawn resources.
 * Level and status changes go in as new sticky broadcasts. Setting changes are written to the
 * default preferences and applied by hiding and showing the face.
 */
package com.galretro.simpledark_watchface_digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Jobs 4 and 5: the battery line and the date line. */
@RunWith(RobolectricTestRunner.class)
public class BatteryAndDateTest {

    /**
     * Default zone as it stood when JUnit built this instance; setLocalTime replaces the default
     * zone, so each test must put this one back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Without this, later tests in the same JVM would read the wall clock through a shifted
        // zone.
        TimeZone.setDefault(zone);
    }

    /**
     * Checks add a space after the resource name, so that a name matches only itself and not a
     * longer name that begins with it.
     */
    private static final String DRAWABLE = "drawable/";

    @Test
    public void batteryLineShowsLevelAndChargingIcon() {
        // start() sends 42% and charging, so the frame should show "42%", the yellow icon of the
        // 36..50 band and the charging overlay.
        WatchFaceHost host = WatchFaceHost.start();
        WatchFaceHost.Frame frame = host.draw();

        assertTrue(frame.texts().contains("42%"));
        assertTrue(frame.bitmaps().contains(DRAWABLE + "ic_watch_battery_yellow "));
        assertTrue(frame.bitmaps().contains(DRAWABLE + "ic_watch_battery_charging "));
    }

    @Test
    public void batteryIconFollowsLevelBandsAndOverlayFollowsStatus() {
        WatchFaceHost host = WatchFaceHost.start();
        // Both ends of every band are tried (0-15 red, 16-35 dk_yellow, 36-50 yellow, 51-79
        // lt_green, 80-100 green), so an off-by-one at any edge fails; for example, 15 must stay
        // red and 16 must turn dk_yellow.
        int[] levels = {0, 15, 16, 35, 36, 50, 51, 79, 80, 100};
        String[] icons = {"red", "red", "dk_yellow", "dk_yellow", "yellow", "yellow", "lt_green", "lt_green", "green", "green"};
        for (int i = 0; i < levels.length; i++) {
            WatchFaceHost.sendBattery(levels[i], BatteryManager.BATTERY_STATUS_DISCHARGING);
            WatchFaceHost.Frame frame = host.draw();
            // The level is the failure message, so a failing band names itself.
            assertTrue(levels[i] + "%", frame.bitmaps().contains(DRAWABLE + "ic_watch_battery_" + icons[i] + " "));
            assertTrue(frame.texts().contains(levels[i] + "%"));
            // No prefix or trailing space here, so any mention of the charging icon fails the
            // check.
            assertFalse(frame.bitmaps().contains("ic_watch_battery_charging"));
        }
        // FULL at 100 shows the overlay and NOT_CHARGING at 100 hides it, so the overlay follows
        // the status and not the level.
        WatchFaceHost.sendBattery(100, BatteryManager.BATTERY_STATUS_FULL);
        assertTrue(host.draw().bitmaps().contains("ic_watch_battery_charging"));
        WatchFaceHost.sendBattery(100, BatteryManager.BATTERY_STATUS_NOT_CHARGING);
        assertFalse(host.draw().bitmaps().contains("ic_watch_battery_charging"));
    }

    /** Turns the setting off on a started face, checks that its receiver goes, and draws a frame. */
    private static WatchFaceHost.Frame drawWithLineOff(String setting, String receiverAction) {
        WatchFaceHost host = WatchFaceHost.start();
        Intent intent = new Intent(receiverAction);
        // Proving the receiver exists first shows that the check after the setting change sees it
        // removed, not merely never registered.
        assertTrue(shadowOf(host.app).hasReceiverForIntent(intent));

        // settings() stores "false" as a boolean, which is the type the face reads for these keys.
        host.settings(setting, "false");
        assertFalse(shadowOf(host.app).hasReceiverForIntent(intent));
        return host.draw();
    }

    @Test
    public void batteryLineIsGoneAndReceiverUnregisteredWithShowBatteryOff() {
        WatchFaceHost.Frame frame = drawWithLineOff("show_battery", Intent.ACTION_BATTERY_CHANGED);
        assertFalse(frame.texts().contains("42%"));
        // With no prefix, this one check covers every band's icon and the charging overlay.
        assertFalse(frame.bitmaps().contains("ic_watch_battery"));
    }

    @Test
    public void dateLineShowsEachFormat() {
        WatchFaceHost host = WatchFaceHost.start();
        // Setting value i + 1 selects patterns[i], so "1" is "EEE, dd MMM yyyy" and "8" is
        // "yyyy-MM-dd".
        String[] patterns = {"EEE, dd MMM yyyy", "dd MMM yyyy", "dd/MM/yyyy", "MM/dd/yyyy",
                "yyyy/MM/dd", "dd-MM-yyyy", "MM-dd-yyyy", "yyyy-MM-dd"};
        for (int i = 0; i < patterns.length; i++) {
            host.settings("date_format", String.valueOf(i + 1));
            // Built with the default locale and zone at the moment of drawing, which is what the
            // face is expected to use.
            String expected = new SimpleDateFormat(patterns[i], Locale.getDefault()).format(new Date());
            WatchFaceHost.Frame frame = host.draw();
            // Index 6 is the date: texts 0..4 are the time (hour, colon, minute, colon, second)
            // and text 5 is the battery percent.
            assertEquals(expected, frame.texts().get(6));
            assertTrue(frame.bitmaps().contains(DRAWABLE + "ic_date "));
        }
        // A number outside 1..8 keeps the last format.
        host.settings("date_format", "9");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), host.draw().texts().get(6));
    }

    @Test
    public void dateTextIsRefreshedByTimeBroadcasts() throws InterruptedException {
        WatchFaceHost host = WatchFaceHost.start();
        // The date is expected to be refreshed by time broadcasts, so its receiver must be live
        // once the face is visible.
        assertTrue(shadowOf(host.app).hasReceiverForIntent(new Intent(Intent.ACTION_TIME_CHANGED)));

        // The face's wall clock is the real one: let the date roll over in the format's zone.
        long reference = System.currentTimeMillis();
        // The zone is moved so that local time is two seconds before midnight. reference is taken
        // first, so the sleep below is measured from this point.
        WatchFaceHost.setLocalTime(23, 59, 58);
        host.settings("date_format", "8");
        String before = host.draw().texts().get(6);
        // The sleep ends 2.5 s after reference, which is past midnight in the shifted zone. The
        // second draw still showing the old date means the text is not recomputed on each draw.
        Thread.sleep(Math.max(0, reference + 2500 - System.currentTimeMillis()));
        assertEquals(before, host.draw().texts().get(6));

        // Idling delivers the tick. LocalDate.parse only works because format 8 is ISO yyyy-MM-dd;
        // the rolled text must be exactly one day later.
        host.app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        WatchFaceHost.idle(Duration.ZERO);
        assertEquals(LocalDate.parse(before).plusDays(1).toString(), host.draw().texts().get(6));
    }

    @Test
    public void dateLineIsGoneAndReceiverUnregisteredWithShowDateOff() {
        WatchFaceHost.Frame frame = drawWithLineOff("show_date", Intent.ACTION_TIME_TICK);
        List<String> texts = frame.texts();
        // With the date off, the battery text is the last of the six drawn, so no date text
        // follows it.
        assertEquals("42%", texts.get(texts.size() - 1));
        assertFalse(frame.bitmaps().contains("ic_date"));
    }
}
