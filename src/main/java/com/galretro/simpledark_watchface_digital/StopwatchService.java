package com.galretro.simpledark_watchface_digital;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.Locale;

/**
 * Stopwatch behind the face's stopwatch tab. It counts on the system's monotonic clock, so the
 * elapsed time is kept across pause and resume.
 */
public class StopwatchService extends Service {

    /**
     * Handed to the face's ServiceConnection; gives this service.
     */
    public class LocalBinder extends Binder {
        StopwatchService getService() {
            return StopwatchService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    /** Time counted before the last start. */
    private long elapsedBeforeStart = 0;
    /** Clock reading at the last start; -1 while not counting. */
    private long startedAt = -1;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public void pause() {
        elapsedBeforeStart = getElapsedTime();
        startedAt = -1;
    }

    public void reset() {
        elapsedBeforeStart = 0;
        startedAt = -1;
    }

    private long getElapsedTime() {
        if (startedAt < 0) {
            return elapsedBeforeStart;
        }
        return elapsedBeforeStart + SystemClock.elapsedRealtime() - startedAt;
    }

    /**
     * "MM:SS" below one hour and "H:MM:SS" from one hour on, for example "01:15" and "1:02:05".
     */
    public String getFormattedElapsedTime() {
        long seconds = getElapsedTime() / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
