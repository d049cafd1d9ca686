/*
 * Checks the face's start and teardown, and the packaged resources. WatchFaceHost registers its
 * own StopwatchService for bindService, so the engine's bound instance and host.stopwatch are the
 * same object, and taps on the face drive it. Teardown follows the host's order: hide the engine,
 * then destroy it. The resource check walks R's nested classes and matches each id against the
 * packaged resource names.
 */
package com.galretro.simpledark_watchface_digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Job 1: the start, and the resources it loads under R.java's ids. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startLoadsTheFaceAndStartsAndBindsTheStopwatch() {
        // Starting the face must both start the stopwatch service and bind exactly one connection
        // to it.
        WatchFaceHost host = WatchFaceHost.start();
        assertEquals(StopwatchService.class.getName(),
                shadowOf(host.app).getNextStartedService().getComponent().getClassName());
        assertEquals(1, shadowOf(host.app).getBoundServiceConnections().size());

        WatchFaceHost.Frame frame = host.draw();
        // Seven texts: the five time parts, the battery percent and the date.
        assertEquals(7, frame.texts().size());
        // The trailing space in each check matches the exact resource name only.
        for (String icon : new String[]{"ic_clock", "ic_timer", "ic_date", "ic_watch_battery_yellow"}) {
            assertTrue(icon, frame.bitmaps().contains("drawable/" + icon + " "));
        }

        // The engine was handed this service: its start tap starts it.
        host.tap(300, 20);
        // On the stopwatch tab a bottom-right tap presses play; the clock then moves on two
        // seconds without running looper tasks.
        host.tap(300, 300);
        WatchFaceHost.advance(2);
        // Reading host.stopwatch shows that the engine holds the instance the host registered.
        assertEquals("00:02", host.stopwatch.getFormattedElapsedTime());
    }

    @Test
    public void destroyUnbindsTheStopwatchAndUnregistersBatteryAndDateReceivers() {
        WatchFaceHost host = WatchFaceHost.start();
        // The host hides the engine before it destroys it.
        host.engine.onVisibilityChanged(false);
        host.engine.onDestroy();
        // Destroy must move the one connection from bound to unbound.
        assertEquals(0, shadowOf(host.app).getBoundServiceConnections().size());
        assertEquals(1, shadowOf(host.app).getUnboundServiceConnections().size());
        assertFalse(shadowOf(host.app).hasReceiverForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)));
        assertFalse(shadowOf(host.app).hasReceiverForIntent(new Intent(Intent.ACTION_TIME_TICK)));
    }

    @Test
    public void packagedResourcesCarryTheIdsOfR() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int found = 0;
        // getClasses() returns R's public nested classes, such as drawable, xml and dimen.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Skips fields that are not ints and ids whose top byte is not 0x7f, the
                // application's package id.
                if (field.getType() != int.class || field.getInt(null) >>> 24 != 0x7f) {
                    continue;
                }
                String name;
                // An id with no packaged resource is skipped, not failed.
                try {
                    name = resources.getResourceName(field.getInt(null));
                } catch (Resources.NotFoundException absent) {
                    continue;
                }
                // Each found id must resolve to "package:type/field", which proves the packaged
                // table and R agree.
                assertEquals(R.class.getPackage().getName() + ":" + type.getSimpleName() + "/" + field.getName(), name);
                found++;
            }
        }
        // Exactly 35 ids must resolve, so a resource that is lost from the package changes this
        // count.
        assertEquals(35, found);

        // The face service's manifest meta-data must point at R.xml.watch_face under the wallpaper
        // key.
        ServiceInfo face = RuntimeEnvironment.getApplication().getPackageManager().getServiceInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), DigitalWatchFaceService.class),
                PackageManager.GET_META_DATA);
        assertEquals(R.xml.watch_face, face.metaData.getInt("android.service.wallpaper"));
    }
}
