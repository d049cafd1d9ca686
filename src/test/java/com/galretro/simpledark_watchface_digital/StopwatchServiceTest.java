/*
 * Drives StopwatchService directly on Robolectric's clock. Counting 3599 s shows "59:59", a 600 s
 * pause adds nothing, and a resume of 126 s gives 3725 s, shown as "1:02:05". A second start()
 * while running must not move the start point. After reset(), time passing still shows "00:00".
 */
package com.galretro.simpledark_watchface_digital;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Job 11: the stopwatch service's counting and its text. */
@RunWith(RobolectricTestRunner.class)
public class StopwatchServiceTest {

    @Test
    public void countsRealTimeAcrossPauseAndResumeAndPastOneHour() {
        StopwatchService stopwatch = Robolectric.buildService(StopwatchService.class).create().get();
        assertEquals("00:00", stopwatch.getFormattedElapsedTime());

        stopwatch.start();
        WatchFaceHost.advance(3599);
        assertEquals("59:59", stopwatch.getFormattedElapsedTime());
        stopwatch.pause();
        WatchFaceHost.advance(600);
        assertEquals("59:59", stopwatch.getFormattedElapsedTime());

        stopwatch.start();
        WatchFaceHost.advance(126);
        stopwatch.start();
        assertEquals("1:02:05", stopwatch.getFormattedElapsedTime());

        stopwatch.reset();
        WatchFaceHost.advance(5);
        assertEquals("00:00", stopwatch.getFormattedElapsedTime());
    }
}
