/*
 * Draws a digital watch face with two tabs: a clock tab showing hours, minutes and seconds with
 * battery and date rows, and a stopwatch tab that shows and drives a bound StopwatchService. The
 * Engine reads user preferences in config_watch_face to pick colors, icon tints, date format and
 * font, and reads them again each time the face becomes visible. onSurfaceChanged and
 * onApplyWindowInsets derive the layout from the screen size and shape, onTapCommand switches tabs
 * and presses the stopwatch buttons, and onDraw paints the current state. Broadcast receivers keep
 * the battery, date and time zone fields current, while a handler posts a redraw on each whole
 * second when the face is visible and interactive.
 */
package com.galretro.simpledark_watchface_digital;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceService;
import android.support.wearable.watchface.WatchFaceStyle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.WindowInsets;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DigitalWatchFaceService extends CanvasWatchFaceService {

    /**
     * Each call creates a fresh Engine with its own paints, bitmaps, receivers and stopwatch
     * binding; no drawing state is shared between engines.
     */
    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }

    /**
     * Holds all watch-face state. The lifecycle order matters: onCreate builds paints and reads
     * preferences, onSurfaceChanged and onApplyWindowInsets then size the layout, and the first
     * few draws recompute the text offset once those sizes exist.
     */
    private class Engine extends CanvasWatchFaceService.Engine {

        /**
         * Both are overwritten from preferences in config_watch_face. showDate also gates all tap
         * handling in onTapCommand, so turning off the date row also disables tab switching and
         * the stopwatch buttons.
         */
        boolean showBattery = true;
        boolean showDate = true;

        /**
         * Together these force checkXOffset on each of the first six draws: countDraw reaches 6
         * before checkDraw is cleared. config_watch_face first runs in onCreate while centerX is
         * still 0, so these early recomputes center the time once the surface size is known.
         */
        boolean checkDraw = true;
        int countDraw = 0;

        /**
         * Holds the last preference string read in config_watch_face; the same field is reused for
         * the background key and then for the digit color key.
         */
        String color = "";
        /**
         * Numeric font id from preferences. It selects a typeface case in config_watch_face, and
         * the value 3 also makes checkXOffset measure the real digits instead of a fixed template.
         */
        int font = 1;

        /**
         * Each array is a 4x5 ColorMatrix laid out row by row: the diagonal scales red, green and
         * blue, the last row keeps alpha, and there are no offsets. Here 0.137 turns a channel
         * value of 255 into about 35, so a white icon pixel becomes a near-black tint.
         * config_watch_face loads one of these into colorMatrix to tint the icons to match the
         * chosen background.
         */
        final float[] colorTransformBlack = new float[]{
                0.137f, 0, 0, 0, 0, //red
                0, 0.137f, 0, 0, 0, //green
                0, 0, 0.137f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        final float[] colorTransformDkGray1 = new float[]{
                0.247f, 0, 0, 0, 0, //red
                0, 0.247f, 0, 0, 0, //green
                0, 0, 0.247f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        /**
         * Unequal factors tint as well as darken: a white pixel becomes about 45, 43 and 41.
         */
        final float[] colorTransformDkGray2 = new float[]{
                0.176f, 0, 0, 0, 0, //red
                0, 0.168f, 0, 0, 0, //green
                0, 0, 0.16f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        final float[] colorTransformDkGray3 = new float[]{
                0.294f, 0, 0, 0, 0, //red
                0, 0.294f, 0, 0, 0, //green
                0, 0, 0.274f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        /**
         * A white pixel becomes about 96 on every channel; the light-gray variant below gives
         * about 120.
         */
        final float[] colorTransformGray = new float[]{
                0.376f, 0, 0, 0, 0, //red
                0, 0.376f, 0, 0, 0, //green
                0, 0, 0.376f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        final float[] colorTransformLtGray = new float[]{
                0.470f, 0, 0, 0, 0, //red
                0, 0.470f, 0, 0, 0, //green
                0, 0, 0.470f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        /**
         * A white pixel becomes about 150, 58 and 58.
         */
        final float[] colorTransformRed = new float[]{
                0.588f, 0, 0, 0, 0, //red
                0, 0.227f, 0, 0, 0, //green
                0, 0, 0.227f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        final float[] colorTransformGrayRed = new float[]{
                0.376f, 0, 0, 0, 0, //red
                0, 0.247f, 0, 0, 0, //green
                0, 0, 0.247f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        final float[] colorTransformDkRed = new float[]{
                0.431f, 0, 0, 0, 0, //red
                0, 0.156f, 0, 0, 0, //green
                0, 0, 0.156f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        /**
         * A white pixel becomes about 55, 110 and 60; onCreate also loads this one for the initial
         * timer-icon tint.
         */
        final float[] colorTransformGreen = new float[]{
                0.215f, 0, 0, 0, 0, //red
                0, 0.431f, 0, 0, 0, //green
                0, 0, 0.235f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        final float[] colorTransformGrayGreen = new float[]{
                0.239f, 0, 0, 0, 0, //red
                0, 0.278f, 0, 0, 0, //green
                0, 0, 0.239f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        final float[] colorTransformDkGreen = new float[]{
                0.247f, 0, 0, 0, 0, //red
                0, 0.376f, 0, 0, 0, //green
                0, 0, 0.247f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        /**
         * A white pixel becomes about 40, 80 and 130.
         */
        final float[] colorTransformBlue = new float[]{
                0.156f, 0, 0, 0, 0, //red
                0, 0.313f, 0, 0, 0, //green
                0, 0, 0.509f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        final float[] colorTransformGrayBlue = new float[]{
                0.207f, 0, 0, 0, 0, //red
                0, 0.254f, 0, 0, 0, //green
                0, 0, 0.278f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        final float[] colorTransformDkBlue = new float[]{
                0.247f, 0, 0, 0, 0, //red
                0, 0.247f, 0, 0, 0, //green
                0, 0, 0.376f, 0, 0, //blue
                0, 0, 0, 1f, 0};


        final float[] colorTransformBrown = new float[]{
                .36f, 0, 0, 0, 0, //red
                0, .27f, 0, 0, 0, //green
                0, 0, .254f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        final float[] colorTransformGrayBrown = new float[]{
                .337f, 0, 0, 0, 0, //red
                0, .325f, 0, 0, 0, //green
                0, 0, .274f, 0, 0, //blue
                0, 0, 0, 1f, 0};


        /**
         * A white pixel becomes about 180, 80 and 50.
         */
        final float[] colorTransformOrange = new float[]{
                .705f, 0, 0, 0, 0, //red
                0, .313f, 0, 0, 0, //green
                0, 0, .196f, 0, 0, //blue
                0, 0, 0, 1f, 0};

        final float[] colorTransformDkPurple = new float[]{
                .333f, 0, 0, 0, 0, //red
                0, .254f, 0, 0, 0, //green
                0, 0, .352f, 0, 0, //blue
                0, 0, 0, 1f, 0};


        /**
         * Separator drawn between hour, minute and second; its width is cached in colonWidth so
         * the draw loop doesn't measure it each frame.
         */
        static final String COLON_STRING = ":";

        /**
         * The only message mUpdateTimeHandler handles; updateTimer removes pending ones by this id
         * before posting, so a call never leaves two tick chains.
         */
        static final int MSG_UPDATE_TIME = 0;

        /***********Icons***********/

        Bitmap icBatteryWatch;
        /**
         * Drawn over the level icon at the same position while the battery is charging or full, so
         * it must share that icon's size.
         */
        Bitmap icBatteryWatchCharging;
        Bitmap icDate;
        Bitmap icTimer;
        Bitmap icClock;
        /**
         * Stopwatch buttons. onApplyWindowInsets may swap them for round variants and then scales
         * each to half the width by a third of the height, matching the bottom tap regions.
         */
        Bitmap icBtnPlay;
        Bitmap icBtnPause;
        Bitmap icBtnRestart;

        /**
         * Horizontal distance from each screen edge to the center of the clock and timer tab
         * icons: a third of the height on round screens and a quarter on rectangular ones.
         */
        float icOffset;

        /**
         * Icon metrics from onCreate, in pixels with integer division. The clock and timer values
         * are half sizes used to center those icons; the battery and date X values are full
         * widths, and their Y values are half and quarter heights used to center the icon on its
         * row and place the text baseline.
         */
        float icClockX, icClockY, icTimerX, icTimerY, icBatteryWatchX, icBatteryWatchY, icBatteryWatchYdiv2, icDateX, icDateY, icDateYdiv2;

        /**
         * Scratch matrix reused for every icon tint; a new ColorMatrixColorFilter is built from it
         * after each load and stored in colorMatrixFilter.
         */
        ColorMatrix colorMatrix;
        ColorMatrixColorFilter colorMatrixFilter;

        /**
         * Set by batteryInfoReceiver; true only for the charging and full status codes.
         */
        boolean battery_watch_charging = false;

        /**
         * Holds the level while the battery icon and text are chosen, then is reused for the
         * status code, so after a broadcast it holds the status rather than the percentage.
         */
        int batteryValue;
        /**
         * Battery text such as "42%", empty until the first battery broadcast; the date text is
         * rebuilt by config_watch_face and dateChangeReceiver.
         */
        String txtBatteryWatch = "";
        String txtDate = "";

        /**
         * Date format used for the date line on the watch face.
         */
        SimpleDateFormat format;

        /**
         * Stopwatch text shown on the second tab; refreshed from the service on each draw while
         * running and reset to "00:00" by the reset button.
         */
        String hour_min_sec = "00:00";
        /**
         * Width of the date text and half the combined icon-plus-text width; the date row starts
         * at centerX minus posDateX so icon and text sit centered together.
         */
        float txtDateSize;
        float posDateX;

        /**
         * Vertical shift of the battery row: 5 on round screens with a bottom inset, -5 on
         * rectangular screens, otherwise left at its prior value. It is subtracted from y, so a
         * positive value lifts the row.
         */
        int iconYOffset = 0;

        /**
         * Paints used for drawing the watch face.
         */
        Paint mBackgroundColorPaint;
        /**
         * mDigitalBackgroundPaint fills the selected tab, mDigitalBackgroundPaint2 the middle
         * band; config_watch_face keeps their colors equal while each keeps its own shadow radius.
         */
        Paint mDigitalBackgroundPaint;
        Paint mDigitalBackgroundPaint2;
        Paint mIconPaint;
        Paint mIconPaintWhite;
        Paint mTextIconColorPaint;
        Paint mTextHourPaintDigital;
        Paint mTextMinutePaintDigital;
        /**
         * Single light-gray paint for all ambient text; config_watch_face copies the digit
         * typeface and size into it.
         */
        Paint mAmbientModePaintDraw;

        /**
         * Preference id from 1 to 8 selecting one SimpleDateFormat pattern; any other value keeps
         * the previous pattern.
         */
        int date_format = 1;

        /**
         * Tick period for the interactive redraw chain; the handler aligns each tick to the next
         * multiple of this many milliseconds.
         */
        private final int INTERACTIVE_UPDATE_RATE_MS = 1000;

        final Resources resources = getResources();
        /**
         * Last peek-card rectangle from onPeekCardPositionUpdate; onDraw paints over it in ambient
         * mode.
         */
        final Rect mCardBounds = new Rect();

        /* Handler to update the time once a second in interactive mode. */
        private final Handler mUpdateTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                // Each tick redraws, then, while visible and interactive, schedules the next tick
                // at the next whole second. At a time ending in 250 ms the delay is 1000 - 250 =
                // 750 ms; the modulo keeps the delay between 1 and 1000 ms. When
                // shouldTimerBeRunning is false nothing is posted and the chain stops until
                // updateTimer restarts it.
                switch (message.what) {
                    case MSG_UPDATE_TIME:
                        invalidate();
                        if (shouldTimerBeRunning()) {

                            long timeMs = System.currentTimeMillis();

                            long delayMs = INTERACTIVE_UPDATE_RATE_MS

                                    - (timeMs % INTERACTIVE_UPDATE_RATE_MS);

                            mUpdateTimeHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, delayMs);

                        }
                        break;
                }
            }
        };

        /**
         * Default shared preferences, fetched again on every config_watch_face call.
         */
        SharedPreferences prefs;

        /**
         * true shows the clock tab and false the stopwatch tab; only taps in the top third change
         * it. timer_running records whether this face last started or paused the stopwatch and
         * starts false in each new engine.
         */
        boolean flag_tab = true;
        boolean timer_running = false;

        /**
         * Per-second ticks are wanted only while the face is shown and interactive; in ambient
         * mode the minute-based onTimeTick does the redrawing.
         */
        private boolean shouldTimerBeRunning() {
            return isVisible() && !isInAmbientMode();
        }

        /**
         * Width of ":" under the minute paint, measured in onApplyWindowInsets and again after
         * each font change in config_watch_face.
         */
        float colonWidth;
        /**
         * mXOffset is the left x where the time text starts, set by checkXOffset or by stopwatch
         * recentering; mYOffset is the text baseline, copied from fontOffset at the start of each
         * draw.
         */
        float mXOffset = 0;
        float mYOffset = 0;

        /**
         * Baseline y: centerY plus a font-dependent fraction of screen3 (a quarter, a fifth or,
         * for font 8 on rectangular screens, a third).
         */
        float fontOffset = 0;

        /**
         * Surface size and the layout units derived from it in onSurfaceChanged: the screen is
         * split into horizontal thirds, while screen4 and screen8 place the date and battery rows.
         * mChinSize is the bottom system inset.
         */
        int mWidth;
        int mHeight;
        float centerX;
        float centerY;
        float screen3;
        float screen3div2;
        float screen4;
        float screen8;
        int mChinSize;


        /**
         * Time parts kept as fields so checkXOffset can measure the same strings that
         * drawDigitalWatch draws; hour holds the 1 to 12 value in 12-hour mode.
         */
        String hourString;
        int hour;
        String minuteString;
        String secondString;

        /**
         * Reused calendar: set to the current time at the start of each draw and by
         * dateChangeReceiver, with its time zone reset on visibility and time zone broadcasts.
         */
        Calendar mCalendar;
        /**
         * Matches time tick and time changed broadcasts for dateChangeReceiver, so the date text
         * refreshes once a minute and after clock changes.
         */
        IntentFilter intentFilter;

        /** Whether the watch face is in ambient mode. */
        private boolean mIsAmbientMode = false;
        /** Whether the screen is round. */
        private boolean mIsRound;

        /** Whether each receiver is currently registered. */
        private boolean mRegisteredTimeZoneReceiver = false;
        private boolean mRegisteredBatteryReceiver = false;
        private boolean mRegisteredDateReceiver = false;

        /** Anti-aliasing state of the text paints in low-bit or burn-in ambient mode. */
        private boolean antiAlias = false;
        /**
         * Read from the system setting in onPropertiesChanged; chooses the two-digit HOUR_OF_DAY
         * form or the unpadded 12-hour form.
         */
        private boolean is24Hour = true;


        /** Whether the display supports fewer bits for each color in ambient mode. */
        private boolean mLowBitAmbient;

        /** Whether the display supports burn in protection in ambient mode. */
        private boolean mBurnInProtection;
        /**
         * Set asynchronously once the bind from onCreate connects and cleared on disconnect; until
         * then it is null, and the tap handler and stopwatch drawing call it directly.
         */
        private StopwatchService m_stopwatchService;

        private final ServiceConnection m_stopwatchServiceConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                // The cast expects the service's onBind to return its LocalBinder.
                m_stopwatchService = ((StopwatchService.LocalBinder) service).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName className) {
                m_stopwatchService = null;
            }
        };

        /**
         * Builds what the first draw needs in order: bitmaps and their sizes, paints, the calendar
         * and date text, then config_watch_face, which overrides colors, fonts and date format
         * from preferences and so must come after the paints exist. Starting the stopwatch service
         * before binding keeps it running after unbindService in onDestroy.
         */
        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);

            // Filter for dateChangeReceiver; config_watch_face registers that receiver only while
            // the date row is shown.
            intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_TIME_TICK);
            intentFilter.addAction(Intent.ACTION_TIME_CHANGED);

            // Sizes are measured once from this level icon; the battery receiver later swaps in
            // other level icons without measuring again, so those are drawn with these offsets.
            icBatteryWatch = BitmapFactory.decodeResource(getResources(), R.drawable.ic_watch_battery_green);
            icBatteryWatchX = icBatteryWatch.getWidth();
            // Integer division: a 21 px tall icon gives icBatteryWatchY 10 and icBatteryWatchYdiv2
            // 5.
            icBatteryWatchY = icBatteryWatch.getHeight() / 2;
            icBatteryWatchYdiv2 = icBatteryWatch.getHeight() / 4;

            icBatteryWatchCharging = BitmapFactory.decodeResource(getResources(), R.drawable.ic_watch_battery_charging);


            icDate = BitmapFactory.decodeResource(getResources(), R.drawable.ic_date);
            icDateX = icDate.getWidth();
            icDateY = icDate.getHeight() / 2;
            icDateYdiv2 = icDate.getHeight() / 4;

            icTimer = BitmapFactory.decodeResource(getResources(), R.drawable.ic_timer);
            icTimerX = icTimer.getWidth() / 2;
            icTimerY = icTimer.getHeight() / 2;

            icClock = BitmapFactory.decodeResource(getResources(), R.drawable.ic_clock);
            icClockX = icClock.getWidth() / 2;
            icClockY = icClock.getHeight() / 2;

            icBtnPlay = BitmapFactory.decodeResource(getResources(), R.drawable.ic_btn_play_rect);
            icBtnPause = BitmapFactory.decodeResource(getResources(), R.drawable.ic_btn_pause_rect);

            icBtnRestart = BitmapFactory.decodeResource(getResources(), R.drawable.ic_btn_restart_rect);

            colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);

            // mIconPaint draws the stopwatch buttons and gets its tint from the chosen background
            // in config_watch_face; with bitmap filtering off, any scaling at draw time samples
            // the nearest pixels.
            mIconPaint = new Paint();
            mIconPaint.setAntiAlias(false);
            mIconPaint.setFilterBitmap(false);

            // Tints the timer icon while the stopwatch runs. It starts with the green transform,
            // and config_watch_face replaces its filter with the background tint.
            mIconPaintWhite = new Paint();
            mIconPaintWhite.setAntiAlias(false);
            mIconPaintWhite.setFilterBitmap(false);

            colorMatrix.set(colorTransformDkGray1);

            colorMatrix.set(colorTransformGreen);
            colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
            mIconPaintWhite.setColorFilter(colorMatrixFilter);

            mAmbientModePaintDraw = new Paint();
            mAmbientModePaintDraw.setARGB(255, 220, 220, 220);
            mAmbientModePaintDraw.setStrokeWidth(7.0f);
            mAmbientModePaintDraw.setFilterBitmap(true);
            mAmbientModePaintDraw.setAntiAlias(true);
            mAmbientModePaintDraw.setStyle(Paint.Style.FILL);
            mAmbientModePaintDraw.setStrokeCap(Paint.Cap.ROUND);


            mCalendar = Calendar.getInstance();

            // Paint for the battery and date text; onApplyWindowInsets switches its size between
            // the round and rectangular dimensions, and config_watch_face sets its typeface.
            mTextIconColorPaint = new Paint();
            mTextIconColorPaint.setARGB(255, 170, 170, 170);
            mTextIconColorPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
            mTextIconColorPaint.setAntiAlias(true);
            mTextIconColorPaint.setTextSize(getResources().getDimension(R.dimen.text_size_rect));

            // DIGITAL
            mTextHourPaintDigital = new Paint();
            // Hour and seconds use this paint while colons and minutes use
            // mTextMinutePaintDigital; config_watch_face gives both the same color, typeface and
            // size, which the draw loop's width arithmetic relies on.
            mTextHourPaintDigital.setARGB(255, 100, 100, 100);
            mTextHourPaintDigital.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
            mTextHourPaintDigital.setAntiAlias(true);

            mTextMinutePaintDigital = new Paint();
            mTextMinutePaintDigital.setARGB(255, 170, 170, 170);
            mTextMinutePaintDigital.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
            mTextMinutePaintDigital.setAntiAlias(true);

            // Full-screen fill; config_watch_face resets it and the tab fill from the background
            // preference.
            mBackgroundColorPaint = new Paint();
            mBackgroundColorPaint.setARGB(255, 33, 33, 33);

            mDigitalBackgroundPaint = new Paint();
            mDigitalBackgroundPaint.setARGB(255, 66, 66, 66);
            // The shadow layer draws a near-black glow around the tab rectangle with a radius from
            // a dimension resource; the band paint below uses a second radius.
            mDigitalBackgroundPaint.setShadowLayer(resources.getDimension(R.dimen.shadow), 0f, 0f, Color.argb(255, 10, 10, 10));

            mDigitalBackgroundPaint2 = new Paint();
            mDigitalBackgroundPaint2.setARGB(255, 66, 66, 66);
            mDigitalBackgroundPaint2.setShadowLayer(resources.getDimension(R.dimen.shadow2), 0f, 0f, Color.argb(255, 10, 10, 10));

            // Matches date format 1; config_watch_face replaces it right after with the stored
            // choice.
            format = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault());
            txtDate = format.format(mCalendar.getTime());
            txtDateSize = mTextIconColorPaint.measureText(txtDate);
            // A 24 px date icon and 120 px of text give posDateX 72, so the icon starts 72 px left
            // of center and the text 5 px after the icon.
            posDateX = (icDateX + txtDateSize) / 2;

            config_watch_face();

            startService(new Intent(getApplicationContext(), StopwatchService.class));
            bindService(new Intent(getApplicationContext(), StopwatchService.class), m_stopwatchServiceConn, BIND_AUTO_CREATE);
        }

        /**
         * Unregisters the battery and date receivers and drops the stopwatch binding; the
         * unregister helpers do nothing for a receiver config_watch_face already removed.
         */
        @Override
        public void onDestroy() {
            // The time zone receiver and the timer already stopped when the face was hidden.
            unregisterBatteryReceiver();
            unregisterDateReceiver();
            unbindService(m_stopwatchServiceConn);
            super.onDestroy();
        }

        /**
         * Reads whether the display is low-bit or burn-in sensitive, which decides whether ambient
         * mode turns anti-aliasing off, and reads the 12/24-hour setting again; the offset is
         * recomputed because the hour's width can change with that setting.
         */
        @Override
        public void onPropertiesChanged(Bundle properties) {
            super.onPropertiesChanged(properties);
            mLowBitAmbient = properties.getBoolean(PROPERTY_LOW_BIT_AMBIENT, false);
            mBurnInProtection = properties.getBoolean(PROPERTY_BURN_IN_PROTECTION, false);
            is24Hour = DateFormat.is24HourFormat(DigitalWatchFaceService.this);
            checkXOffset();
        }

        /**
         * Called once a minute in ambient mode, where the per-second handler is stopped, so the
         * ambient hour and minute stay current.
         */
        @Override
        public void onTimeTick() {
            super.onTimeTick();
            invalidate();
        }

        /**
         * Taps are handled only while showDate is true. The top third selects a tab by half; on
         * the stopwatch tab the bottom third is split into reset on the left and start/pause on
         * the right. Touch and cancel events are ignored, other types go to the superclass.
         */
        @Override
        public void onTapCommand(@WatchFaceService.TapType int tapType, int x, int y, long eventTime) {

            if (showDate) {
                switch (tapType) {

                    case TAP_TYPE_TOUCH:
                        break;

                    case TAP_TYPE_TOUCH_CANCEL:
                        break;

                    case TAP_TYPE_TAP:

                        // Top row selects the clock or stopwatch tab; bottom row controls the stopwatch.
                        if (x >= 0 && x <= centerX && y >= 0 && y <= screen3) {

                            // Returning to the clock tab recenters the text for the clock layout.
                            flag_tab = true;

                            checkXOffset();
                        }

                        // Both checks use inclusive bounds and both run, so a tap exactly on
                        // centerX in the top row ends on the stopwatch tab.
                        if (x >= centerX && x <= mWidth && y >= 0 && y <= screen3) {

                            flag_tab = false;

                            // Centers the stopwatch text: a 150 px wide string with centerX 160
                            // starts at x 85.
                            mXOffset = centerX - (mTextHourPaintDigital.measureText(hour_min_sec) / 2);
                        }

                        // Checked after the tab switch above, but the top and bottom thirds don't
                        // overlap, so one tap never both switches tabs and presses a button.
                        if (!flag_tab) {

                            if (x >= centerX && x <= mWidth && y >= screen3 * 2 && y <= mHeight) {

                                // The local flag decides whether start or pause is sent, so it
                                // must stay in step with the service: odd taps start, even taps
                                // pause.
                                timer_running = !timer_running;

                                if (timer_running) {
                                    m_stopwatchService.start();
                                } else {
                                    m_stopwatchService.pause();
                                }
                            }

                            if (x >= 0 && x <= centerX && y >= screen3 * 2 && y <= mHeight) {

                                // Reset clears the local flag and shows zero at once rather than
                                // waiting for a read from the service.
                                timer_running = false;
                                m_stopwatchService.reset();
                                hour_min_sec = "00:00";
                                mXOffset = centerX - (mTextHourPaintDigital.measureText(hour_min_sec) / 2);

                            }
                        }
                        break;
                    default:
                        super.onTapCommand(tapType, x, y, eventTime);
                        break;
                }

            }
        }

        @Override
        public void onPeekCardPositionUpdate(Rect rect) {
            super.onPeekCardPositionUpdate(rect);
            mCardBounds.set(rect);
        }

        /**
         * Recomputes the offset because ambient mode drops the seconds and so narrows the text.
         * Anti-aliasing is turned off in ambient only on low-bit or burn-in displays and restored
         * on leaving. updateTimer then stops the per-second chain on entering ambient and restarts
         * it on leaving.
         */
        @Override
        public void onAmbientModeChanged(boolean inAmbientMode) {
            super.onAmbientModeChanged(inAmbientMode);
            mIsAmbientMode = inAmbientMode;

            checkXOffset();
            if (mLowBitAmbient || mBurnInProtection) {
                antiAlias = !inAmbientMode;
                mTextIconColorPaint.setAntiAlias(antiAlias);
                mTextHourPaintDigital.setAntiAlias(antiAlias);
                mTextMinutePaintDigital.setAntiAlias(antiAlias);
                mAmbientModePaintDraw.setAntiAlias(antiAlias);
            }
            invalidate();
            // Whether the timer should be running depends on whether we're in ambient mode or not.
            updateTimer();
        }

        /**
         * Refreshes the calendar once per frame so every field drawn comes from one instant.
         * Interactive mode fills the themed background; ambient mode clears to black.
         */
        @Override
        public void onDraw(Canvas canvas, Rect bounds) {
            mCalendar.setTimeInMillis(System.currentTimeMillis());
            if (!mIsAmbientMode) {
                canvas.drawRect(0, 0, bounds.width(), bounds.height(), mBackgroundColorPaint);
            } else {
                canvas.drawColor(Color.BLACK);
            }
            drawDigitalWatch(canvas);

            // Draw a rectangle to set the bounds for the card.
            if (mIsAmbientMode) {
                // Painted after the digits, so in ambient mode any text under the peek card is
                // covered by the background fill.
                canvas.drawRect(mCardBounds, mBackgroundColorPaint);
            }
        }

        /**
         * Running pen position for the time text, reset to mXOffset at the start of each digital
         * draw.
         */
        float x;

        /**
         * Draws the tab bar, band and buttons only in interactive mode, then the time text for the
         * selected tab. On the clock tab the text is laid out left to right from mXOffset,
         * advancing by each part's measured width; on the stopwatch tab the whole string is drawn
         * at once.
         */
        private void drawDigitalWatch(Canvas canvas) {

            if (checkDraw) {
                checkXOffset();

                countDraw++;

                if (countDraw > 5) {
                    checkDraw = false;
                }
            }

            mYOffset = fontOffset;

            if (!isInAmbientMode()) {

                // Top third: the selected half is filled with the tab paint, the clock icon sits
                // icOffset from the left edge and the timer icon icOffset from the right, both
                // centered at screen3div2. The middle third is then filled with the band paint on
                // both tabs.
                if (flag_tab) {

                    // BACKGROUND 1
                    canvas.drawRect(0, 0, centerX, screen3, mDigitalBackgroundPaint);

                    // ICON CLOCK
                    canvas.drawBitmap(icClock, icOffset - icClockX, screen3div2 - icClockY, null);

                    // A running stopwatch is shown by drawing the timer icon through
                    // mIconPaintWhite's tint; a null paint draws it untinted.
                    if (timer_running) {
                        // ICON TIMER
                        canvas.drawBitmap(icTimer, mWidth - icOffset - icTimerX, screen3div2 - icTimerY, mIconPaintWhite);
                    } else {
                        // ICON TIMER
                        canvas.drawBitmap(icTimer, mWidth - icOffset - icTimerX, screen3div2 - icTimerY, null);
                    }

                } else {

                    // BACKGROUND 1
                    canvas.drawRect(centerX, 0, mWidth, screen3, mDigitalBackgroundPaint);

                    // ICON CLOCK
                    canvas.drawBitmap(icClock, icOffset - icClockX, screen3div2 - icClockY, null);

                    if (timer_running) {
                        // ICON TIMER
                        canvas.drawBitmap(icTimer, mWidth - icOffset - icTimerX, screen3div2 - icTimerY, mIconPaintWhite);


                        // Buttons fill the bottom third: pause or play on the right half from
                        // centerX, restart on the left half from x 0, matching the tap regions in
                        // onTapCommand.
                        canvas.drawBitmap(icBtnPause, centerX, screen3 * 2, mIconPaint);

                    } else {
                        // ICON TIMER
                        canvas.drawBitmap(icTimer, mWidth - icOffset - icTimerX, screen3div2 - icTimerY, null);


                        canvas.drawBitmap(icBtnPlay, centerX, screen3 * 2, mIconPaint);
                    }


                    canvas.drawBitmap(icBtnRestart, 0, screen3 * 2, mIconPaint);

                }

                // BACKGROUND 2
                canvas.drawRect(0, screen3, mWidth, screen3 * 2, mDigitalBackgroundPaint2);

            }

            // Read before the stopwatch branch can update mXOffset, so a new stopwatch width takes
            // effect on the following frame.
            x = mXOffset;

            // DIGITAL
            if (flag_tab) {

                // 12-hour mode maps Calendar.HOUR's 0 to 12, so 00:30 and 12:30 both show 12, and
                // the hour is not zero-padded, unlike the 24-hour form.
                if (is24Hour) {
                    hourString = formatTwoDigitNumber(mCalendar.get(Calendar.HOUR_OF_DAY));
                } else {
                    hour = mCalendar.get(Calendar.HOUR);
                    if (hour == 0) {
                        hour = 12;
                    }
                    hourString = String.valueOf(hour);
                }

                if (!mIsAmbientMode) {

                    // HOUR
                    canvas.drawText(hourString, x, mYOffset, mTextHourPaintDigital);
                    // Advances by the minute paint's width even though the hour was drawn with the
                    // hour paint; this matches only because both paints get the same typeface and
                    // size.
                    x += mTextMinutePaintDigital.measureText(hourString);

                    // COLON
                    canvas.drawText(COLON_STRING, x, mYOffset, mTextMinutePaintDigital);
                    x += colonWidth;

                    // MINUTE
                    minuteString = formatTwoDigitNumber(mCalendar.get(Calendar.MINUTE));
                    canvas.drawText(minuteString, x, mYOffset, mTextMinutePaintDigital);
                    x += mTextMinutePaintDigital.measureText(minuteString);

                    // COLON
                    canvas.drawText(COLON_STRING, x, mYOffset, mTextMinutePaintDigital);
                    x += colonWidth;

                    // SECOND
                    secondString = formatTwoDigitNumber(mCalendar.get(Calendar.SECOND));
                    // No advance after the seconds, since nothing follows on this line.
                    canvas.drawText(secondString, x, mYOffset, mTextHourPaintDigital);

                    // Battery row sits screen8 above the bottom, shifted by iconYOffset, with the
                    // icon's right edge 5 px left of centerX and the text starting 5 px right of
                    // it. With height 320, a 20 px tall icon and iconYOffset 0, the icon top is at
                    // 320 - 40 - 10 = 270 and the text baseline at 285.
                    if (showBattery) {
                        // ICON BATTERY
                        canvas.drawBitmap(icBatteryWatch, centerX - icBatteryWatchX - 5, mHeight - screen8 - icBatteryWatchY - iconYOffset, null);

                        if (battery_watch_charging) {
                            // ICON CHARGING
                            canvas.drawBitmap(icBatteryWatchCharging, centerX - icBatteryWatchX - 5, mHeight - screen8 - icBatteryWatchY - iconYOffset, null);
                        }

                        // BATTERY TEXT
                        canvas.drawText(txtBatteryWatch, centerX + 5, mHeight - screen8 + icBatteryWatchYdiv2 - iconYOffset, mTextIconColorPaint);
                    }

                    // Date row sits screen4 above the bottom: the icon is centered on that line
                    // and the text baseline is a quarter icon height below it, 5 px after the
                    // icon.
                    if (showDate) {

                        // ICON CAL
                        canvas.drawBitmap(icDate, centerX - posDateX, mHeight - screen4 - icDateY, null);

                        // DATE TEXT
                        canvas.drawText(txtDate, centerX - posDateX + 5 + icDateX, mHeight - screen4 + icDateYdiv2, mTextIconColorPaint);
                    }

                } else {

                    // HOUR
                    canvas.drawText(hourString, x, mYOffset, mAmbientModePaintDraw);
                    // Ambient text drops the seconds and uses one paint but still advances by the
                    // minute paint's widths, so its spacing matches what checkXOffset measured.
                    x += mTextMinutePaintDigital.measureText(hourString);

                    // COLON
                    canvas.drawText(COLON_STRING, x, mYOffset, mAmbientModePaintDraw);
                    x += colonWidth;

                    // MINUTE
                    minuteString = formatTwoDigitNumber(mCalendar.get(Calendar.MINUTE));
                    canvas.drawText(minuteString, x, mYOffset, mAmbientModePaintDraw);
                }

            } else {

                // While running, the elapsed time is fetched and recentered on every draw; while
                // paused the last text stays on screen.
                if (timer_running) {
                    hour_min_sec = m_stopwatchService.getFormattedElapsedTime();
                    mXOffset = centerX - (mTextHourPaintDigital.measureText(hour_min_sec) / 2);
                }
                if (!mIsAmbientMode) {
                    canvas.drawText(hour_min_sec, x, mYOffset, mTextHourPaintDigital);

                } else {
                    canvas.drawText(hour_min_sec, x, mYOffset, mAmbientModePaintDraw);
                }

            }
        }

        /**
         * Derives the layout units from the new size; the fontOffset set here is the generic one
         * until config_watch_face next runs, for example when the face becomes visible.
         */
        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            mWidth = width;
            mHeight = height;

            centerX = width / 2;
            centerY = height / 2;

            // Integer division before widening to float: a 320 px tall screen gives screen3 106,
            // screen4 80, screen8 40, screen3div2 53 and fontOffset 160 + 26.5 = 186.5.
            screen3 = height / 3;
            screen4 = height / 4;
            screen8 = height / 8;
            screen3div2 = screen3 / 2;
            fontOffset = centerY + screen3 / 4f;

            super.onSurfaceChanged(holder, format, width, height);
        }

        /**
         * Becoming visible applies preferences again, so changes saved while hidden take effect on
         * the next show. The time zone receiver lives only while visible, and the calendar zone is
         * refreshed in case it changed meanwhile. updateTimer then starts or stops the per-second
         * chain.
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);

            if (visible) {
                config_watch_face();
                registerTimeZoneReceiver();
                mCalendar.setTimeZone(TimeZone.getDefault());
            } else {
                unregisterTimeZoneReceiver();
            }
            updateTimer();
        }

        /**
         * The flag makes registering idempotent, so repeated calls from onVisibilityChanged and
         * config_watch_face never register the same receiver twice.
         */
        private void registerTimeZoneReceiver() {
            if (mRegisteredTimeZoneReceiver) {
                return;
            }
            mRegisteredTimeZoneReceiver = true;
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED);
            DigitalWatchFaceService.this.registerReceiver(mTimeZoneReceiver, filter);
        }

        private void registerBatteryReceiver() {
            if (mRegisteredBatteryReceiver) {
                return;
            }
            mRegisteredBatteryReceiver = true;
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            DigitalWatchFaceService.this.registerReceiver(batteryInfoReceiver, filter);
        }

        private void registerDateReceiver() {
            if (mRegisteredDateReceiver) {
                return;
            }
            mRegisteredDateReceiver = true;
            DigitalWatchFaceService.this.registerReceiver(dateChangeReceiver, intentFilter);
        }

        /**
         * The flag check is needed because unregisterReceiver throws IllegalArgumentException for
         * a receiver that isn't registered.
         */
        private void unregisterTimeZoneReceiver() {
            if (!mRegisteredTimeZoneReceiver) {
                return;
            }
            mRegisteredTimeZoneReceiver = false;
            DigitalWatchFaceService.this.unregisterReceiver(mTimeZoneReceiver);
        }

        private void unregisterBatteryReceiver() {
            if (!mRegisteredBatteryReceiver) {
                return;
            }
            mRegisteredBatteryReceiver = false;
            DigitalWatchFaceService.this.unregisterReceiver(batteryInfoReceiver);
        }

        private void unregisterDateReceiver() {
            if (!mRegisteredDateReceiver) {
                return;
            }
            mRegisteredDateReceiver = false;
            DigitalWatchFaceService.this.unregisterReceiver(dateChangeReceiver);
        }

        /**
         * Starts/stops the {@link #mUpdateTimeHandler} timer based on the state of the watch face.
         */
        private void updateTimer() {
            // Removing first means a call never leaves two chains running; the immediate message
            // draws at once and then aligns later ticks to whole seconds.
            mUpdateTimeHandler.removeMessages(MSG_UPDATE_TIME);
            if (shouldTimerBeRunning()) {
                mUpdateTimeHandler.sendEmptyMessage(MSG_UPDATE_TIME);
            }
        }

        /**
         * Applies the new default zone to the shared calendar; each draw sets the calendar's time
         * anyway, so only the zone needs updating here.
         */
        final BroadcastReceiver mTimeZoneReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mCalendar.setTimeZone(TimeZone.getDefault());
                invalidate();
            }
        };

        /**
         * Picks the battery icon by level band and builds the percent text: 15 or less is red, 16
         * to 35 dark yellow, 36 to 50 yellow, 51 to 79 light green and 80 or more green, so 42
         * gives yellow and "42%". A missing level extra reads as 0. It does not invalidate, so new
         * values show on the next draw.
         */
        private final BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                batteryValue = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);


                if (batteryValue < 16) {
                    icBatteryWatch = BitmapFactory.decodeResource(getResources(), R.drawable.ic_watch_battery_red);
                } else if (batteryValue < 36) {
                    icBatteryWatch = BitmapFactory.decodeResource(getResources(), R.drawable.ic_watch_battery_dk_yellow);
                } else if (batteryValue < 51) {
                    icBatteryWatch = BitmapFactory.decodeResource(getResources(), R.drawable.ic_watch_battery_yellow);
                } else if (batteryValue < 80) {
                    icBatteryWatch = BitmapFactory.decodeResource(getResources(), R.drawable.ic_watch_battery_lt_green);
                } else {
                    icBatteryWatch = BitmapFactory.decodeResource(getResources(), R.drawable.ic_watch_battery_green);
                }

                txtBatteryWatch = String.valueOf(batteryValue) + "%";

                // Cleared first so any status other than charging or full, including a missing
                // status extra read as 0, shows no overlay.
                battery_watch_charging = false;

                batteryValue = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
                switch (batteryValue) {
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                    case BatteryManager.BATTERY_STATUS_FULL:
                        battery_watch_charging = true;
                        break;
                }

            }
        };

        /**
         * Rebuilds only the date string; txtDateSize and posDateX keep the values from the last
         * config_watch_face, so a date of different width is placed by the earlier measurement
         * until preferences are applied again.
         */
        private final BroadcastReceiver dateChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mCalendar.setTimeInMillis(System.currentTimeMillis());
                txtDate = format.format(mCalendar.getTime());
            }
        };

        /**
         * Chooses round or rectangular buttons, text size and tab icon spacing, and sets the watch
         * face style with tap events enabled, which onTapCommand needs. A bottom inset only
         * affects iconYOffset on round screens. icOffset, mWidth and mHeight come from
         * onSurfaceChanged, so that must already have run; a zero size would make
         * createScaledBitmap throw.
         */
        @Override
        public void onApplyWindowInsets(WindowInsets insets) {
            super.onApplyWindowInsets(insets);
            mIsRound = insets.isRound();
            mChinSize = insets.getSystemWindowInsetBottom();

            if (mIsRound) {
                icBtnPlay = BitmapFactory.decodeResource(getResources(), R.drawable.ic_btn_play_round);
                icBtnPause = BitmapFactory.decodeResource(getResources(), R.drawable.ic_btn_pause_round);
                icBtnRestart = BitmapFactory.decodeResource(getResources(), R.drawable.ic_btn_restart_round);

                icOffset = screen3;

                mTextIconColorPaint.setTextSize(resources.getDimension(R.dimen.text_size_round));

                if (mChinSize > 0) {
                    iconYOffset = 5;
                    setWatchFaceStyle(new WatchFaceStyle.Builder(DigitalWatchFaceService.this).setCardPeekMode(WatchFaceStyle.PEEK_MODE_SHORT).setBackgroundVisibility(WatchFaceStyle.BACKGROUND_VISIBILITY_INTERRUPTIVE).setShowSystemUiTime(false).setAcceptsTapEvents(true).setStatusBarGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL).setHotwordIndicatorGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL).setViewProtectionMode(WatchFaceStyle.PROTECT_STATUS_BAR | WatchFaceStyle.PROTECT_HOTWORD_INDICATOR).build());
                } else {
                    setWatchFaceStyle(new WatchFaceStyle.Builder(DigitalWatchFaceService.this).setCardPeekMode(WatchFaceStyle.PEEK_MODE_SHORT).setBackgroundVisibility(WatchFaceStyle.BACKGROUND_VISIBILITY_INTERRUPTIVE).setShowSystemUiTime(false).setAcceptsTapEvents(true).setStatusBarGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL).setHotwordIndicatorGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL).setViewProtectionMode(WatchFaceStyle.PROTECT_STATUS_BAR | WatchFaceStyle.PROTECT_HOTWORD_INDICATOR).build());
                }
            } else {

                iconYOffset = -5;

                icOffset = screen4;

                mTextIconColorPaint.setTextSize(resources.getDimension(R.dimen.text_size_rect));

                setWatchFaceStyle(new WatchFaceStyle.Builder(DigitalWatchFaceService.this).setCardPeekMode(WatchFaceStyle.PEEK_MODE_SHORT).setBackgroundVisibility(WatchFaceStyle.BACKGROUND_VISIBILITY_INTERRUPTIVE).setShowSystemUiTime(false).setAcceptsTapEvents(true).setStatusBarGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL).setHotwordIndicatorGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL).setViewProtectionMode(WatchFaceStyle.PROTECT_STATUS_BAR | WatchFaceStyle.PROTECT_HOTWORD_INDICATOR).build());
            }

            // Measured with the current minute paint; config_watch_face measures it again whenever
            // it sets a font.
            colonWidth = mTextMinutePaintDigital.measureText(COLON_STRING);



            // Each button becomes the size of one tap region, for example 160 x 106 on a 320 x 320
            // screen; round screens reload fresh bitmaps first, rectangular ones rescale the
            // current ones.
            icBtnRestart = Bitmap.createScaledBitmap(icBtnRestart, mWidth / 2, mHeight / 3, true);
            icBtnPause = Bitmap.createScaledBitmap(icBtnPause, mWidth / 2, mHeight / 3, true);
            icBtnPlay = Bitmap.createScaledBitmap(icBtnPlay, mWidth / 2, mHeight / 3, true);
        }

        /**
         * Locale.US keeps ASCII digits whatever the device locale, and %02d pads single digits, so
         * 7 becomes "07".
         */
        private String formatTwoDigitNumber(int number) {
            return String.format(Locale.US, "%02d", number);
        }

        /**
         * Fills the time strings from the calendar's current value without drawing, so
         * checkXOffset has real strings to measure in config_watch_face; it applies the same
         * 12/24-hour rule as drawDigitalWatch.
         */
        private void iniHourMinSecString() {
            if (is24Hour) {
                hourString = formatTwoDigitNumber(mCalendar.get(Calendar.HOUR_OF_DAY));
            } else {
                hour = mCalendar.get(Calendar.HOUR);
                if (hour == 0) {
                    hour = 12;
                }
                hourString = String.valueOf(hour);
            }
            minuteString = formatTwoDigitNumber(mCalendar.get(Calendar.MINUTE));
            secondString = formatTwoDigitNumber(mCalendar.get(Calendar.SECOND));
        }

        /**
         * Sets mXOffset so the time text is centered on centerX by measuring it with the hour
         * paint and subtracting half. Ambient shows hour and minute, interactive adds seconds, and
         * the stopwatch tab measures hour_min_sec. Except for font 3, minutes and seconds are
         * measured as the fixed "22", so the start stays put as digits change; font 3 measures the
         * actual digits.
         */
        private void checkXOffset() {
            if (mIsAmbientMode) {

                if (flag_tab) {

                    switch (font) {
                        case 3:
                            mXOffset = centerX - (mTextHourPaintDigital.measureText(hourString + COLON_STRING + minuteString) / 2);
                            break;
                        default:
                            // A 180 px wide "10:22" with centerX 160 gives mXOffset 70.
                            mXOffset = centerX - (mTextHourPaintDigital.measureText(hourString + COLON_STRING + "22") / 2);
                            break;
                    }

                } else {
                    mXOffset = centerX - (mTextHourPaintDigital.measureText(hour_min_sec) / 2);
                }

            } else if (flag_tab) {

                switch (font) {
                    case 3:
                        mXOffset = centerX - (mTextHourPaintDigital.measureText(hourString + COLON_STRING + minuteString + COLON_STRING + secondString) / 2);
                        break;
                    default:
                        mXOffset = centerX - (mTextHourPaintDigital.measureText(hourString + COLON_STRING + "22" + COLON_STRING + "22") / 2);
                        break;
                }

            } else {
                mXOffset = centerX - (mTextHourPaintDigital.measureText(hour_min_sec) / 2);
            }
        }

        /**
         * Applies every preference in one pass: visibility flags, date format and its measured
         * width, background and icon tint, digit color, font and baseline, then the time strings
         * and offset, and finally registers or unregisters the battery and date receivers to
         * match. It runs from onCreate and on each visible change, so every step must hold up when
         * repeated.
         */
        private void config_watch_face() {

            prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

            showBattery = prefs.getBoolean("show_battery", true);
            showDate = prefs.getBoolean("show_date", true);

            // parseInt throws NumberFormatException if the stored string is not a number; a number
            // outside 1 to 8 keeps the previous format.
            date_format = Integer.parseInt(prefs.getString("date_format", "1"));

            switch (date_format) {

                case 1:
                    format = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault());
                    break;

                case 2:
                    format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                    break;

                case 3:
                    format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    break;

                case 4:
                    format = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    break;

                case 5:
                    format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                    break;

                case 6:
                    format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    break;

                case 7:
                    format = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
                    break;

                case 8:
                    format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    break;
            }
            txtDate = format.format(mCalendar.getTime());

            // Measured with the icon paint's current typeface, which this method changes further
            // down, so the width reflects the previous typeface until the next call.
            txtDateSize = mTextIconColorPaint.measureText(txtDate);
            posDateX = (icDateX + txtDateSize) / 2;

            // Background keys are matched as exact strings; an unknown key leaves both background
            // paints and mIconPaint's tint unchanged. Each known key sets the screen fill, a tab
            // fill that in most cases is 20 steps brighter per channel, and an icon tint built
            // from the matching transform.
            color = prefs.getString("background_color_analogic", "333333ff");
            switch (color) {

                case "000000ff":
                    mBackgroundColorPaint.setARGB(255, 0, 0, 0);
                    mDigitalBackgroundPaint.setARGB(255, 25, 25, 25);

                    colorMatrix.set(colorTransformBlack);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "333333ff":

                    mBackgroundColorPaint.setARGB(255, 33, 33, 33);
                    mDigitalBackgroundPaint.setARGB(255, 53, 53, 53);


                    colorMatrix.set(colorTransformDkGray1);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "191715ff":

                    mBackgroundColorPaint.setARGB(255, 25, 23, 21);
                    mDigitalBackgroundPaint.setARGB(255, 40, 38, 36);

                    colorMatrix.set(colorTransformDkGray2);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "373533ff":

                    mBackgroundColorPaint.setARGB(255, 45, 45, 40);
                    mDigitalBackgroundPaint.setARGB(255, 65, 65, 60);

                    colorMatrix.set(colorTransformDkGray3);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "666666ff":

                    mBackgroundColorPaint.setARGB(255, 66, 66, 66);
                    mDigitalBackgroundPaint.setARGB(255, 86, 86, 86);

                    colorMatrix.set(colorTransformGray);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "ccccccff":

                    mBackgroundColorPaint.setARGB(255, 90, 90, 90);
                    mDigitalBackgroundPaint.setARGB(255, 110, 110, 110);

                    colorMatrix.set(colorTransformLtGray);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;


                case "a01c1cff":
                    mBackgroundColorPaint.setARGB(255, 120, 28, 28);
                    mDigitalBackgroundPaint.setARGB(255, 140, 48, 48);

                    colorMatrix.set(colorTransformRed);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "422121ff":
                    mBackgroundColorPaint.setARGB(255, 66, 33, 33);
                    mDigitalBackgroundPaint.setARGB(255, 86, 53, 53);

                    colorMatrix.set(colorTransformGrayRed);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "641212ff":
                    mBackgroundColorPaint.setARGB(255, 80, 10, 10);
                    mDigitalBackgroundPaint.setARGB(255, 100, 30, 30);

                    colorMatrix.set(colorTransformDkRed);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "19501eff":
                    mBackgroundColorPaint.setARGB(255, 25, 80, 30);
                    mDigitalBackgroundPaint.setARGB(255, 45, 100, 50);

                    colorMatrix.set(colorTransformGreen);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "242e24ff":
                    mBackgroundColorPaint.setARGB(255, 36, 46, 36);
                    mDigitalBackgroundPaint.setARGB(255, 56, 66, 56);

                    colorMatrix.set(colorTransformGrayGreen);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "214221ff":
                    mBackgroundColorPaint.setARGB(255, 33, 66, 33);
                    mDigitalBackgroundPaint.setARGB(255, 53, 86, 53);

                    colorMatrix.set(colorTransformDkGreen);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "0a3264ff":
                    mBackgroundColorPaint.setARGB(255, 10, 50, 100);
                    mDigitalBackgroundPaint.setARGB(255, 30, 70, 120);

                    colorMatrix.set(colorTransformBlue);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "263238ff":
                    mBackgroundColorPaint.setARGB(255, 28, 40, 46);
                    mDigitalBackgroundPaint.setARGB(255, 48, 60, 66);

                    colorMatrix.set(colorTransformGrayBlue);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "212142ff":
                    mBackgroundColorPaint.setARGB(255, 33, 33, 66);
                    mDigitalBackgroundPaint.setARGB(255, 53, 53, 86);

                    colorMatrix.set(colorTransformDkBlue);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "3e2723ff":
                    mBackgroundColorPaint.setARGB(255, 62, 39, 35);
                    mDigitalBackgroundPaint.setARGB(255, 82, 59, 55);

                    colorMatrix.set(colorTransformBrown);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "383528ff":
                    mBackgroundColorPaint.setARGB(255, 56, 53, 40);
                    mDigitalBackgroundPaint.setARGB(255, 76, 73, 60);

                    colorMatrix.set(colorTransformGrayBrown);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "a03c1eff":
                    mBackgroundColorPaint.setARGB(255, 160, 60, 30);
                    mDigitalBackgroundPaint.setARGB(255, 175, 75, 45);

                    colorMatrix.set(colorTransformOrange);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

                case "281e37ff":
                    // dk purple
                    mBackgroundColorPaint.setARGB(255, 65, 45, 65);
                    mDigitalBackgroundPaint.setARGB(255, 85, 65, 90);

                    colorMatrix.set(colorTransformDkPurple);
                    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                    mIconPaint.setColorFilter(colorMatrixFilter);
                    break;

            }
            // Gives the running-timer paint the last built filter, so the timer icon is tinted
            // like the buttons; with an unknown key on the first call this is still the green
            // filter from onCreate.
            mIconPaintWhite.setColorFilter(colorMatrixFilter);

            // The middle band always takes the tab fill color while keeping its own shadow radius.
            mDigitalBackgroundPaint2.setColor(mDigitalBackgroundPaint.getColor());

            // Digit color keys are matched the same way; an unknown key leaves both digit paints
            // unchanged, and hour and minute paints always get the same color. The "999999ff" key
            // copies the screen fill color into the digits.
            color = prefs.getString("digital_watch_color_analogic", "676767ff");

            switch (color) {

                case "999999ff":
                    mTextHourPaintDigital.setColor(mBackgroundColorPaint.getColor());
                    mTextMinutePaintDigital.setColor(mBackgroundColorPaint.getColor());

                    break;
                case "a0a0a0ff_1":
                    mTextHourPaintDigital.setARGB(255, 146, 146, 146);
                    mTextMinutePaintDigital.setARGB(255, 146, 146, 146);

                    break;
                case "ffffffff":
                    mTextHourPaintDigital.setARGB(255, 210, 210, 210);
                    mTextMinutePaintDigital.setARGB(255, 210, 210, 210);

                    break;
                case "a0a0a0ff_2":
                    mTextHourPaintDigital.setARGB(255, 176, 176, 176);
                    mTextMinutePaintDigital.setARGB(255, 176, 176, 176);

                    break;
                case "000000ff":
                    mTextHourPaintDigital.setARGB(255, 25, 25, 23);
                    mTextMinutePaintDigital.setARGB(255, 25, 25, 23);

                    break;
                case "494949ff":
                    mTextHourPaintDigital.setARGB(255, 76, 76, 70);
                    mTextMinutePaintDigital.setARGB(255, 76, 76, 70);


                    break;
                case "676767ff":

                    mTextHourPaintDigital.setARGB(255, 116, 116, 116);
                    mTextMinutePaintDigital.setARGB(255, 116, 116, 116);

                    break;
                case "a03c32ff_1":

                    mTextHourPaintDigital.setARGB(255, 170, 48, 48);
                    mTextMinutePaintDigital.setARGB(255, 170, 48, 48);

                    break;
                case "a03c32ff_2":

                    mTextHourPaintDigital.setARGB(255, 175, 75, 65);
                    mTextMinutePaintDigital.setARGB(255, 175, 75, 65);

                    break;
                case "b44444ff_1":

                    mTextHourPaintDigital.setARGB(255, 130, 45, 35);
                    mTextMinutePaintDigital.setARGB(255, 130, 45, 35);

                    break;
                case "b44444ff_2":

                    mTextHourPaintDigital.setARGB(255, 150, 65, 45);
                    mTextMinutePaintDigital.setARGB(255, 150, 65, 45);

                    break;
                case "418e46ff_1":

                    mTextHourPaintDigital.setARGB(255, 100, 140, 10);
                    mTextMinutePaintDigital.setARGB(255, 100, 140, 10);

                    break;
                case "418e46ff_2":

                    mTextHourPaintDigital.setARGB(255, 95, 150, 60);
                    mTextMinutePaintDigital.setARGB(255, 95, 150, 60);

                    break;
                case "424c42ff_1":

                    mTextHourPaintDigital.setARGB(255, 80, 110, 70);
                    mTextMinutePaintDigital.setARGB(255, 80, 110, 70);

                    break;
                case "424c42ff_2":

                    mTextHourPaintDigital.setARGB(255, 100, 110, 100);
                    mTextMinutePaintDigital.setARGB(255, 100, 110, 100);

                    break;
                case "325a8cff_1":

                    mTextHourPaintDigital.setARGB(255, 30, 80, 100);
                    mTextMinutePaintDigital.setARGB(255, 30, 80, 100);

                    break;
                case "325a8cff_2":

                    mTextHourPaintDigital.setARGB(255, 60, 100, 130);
                    mTextMinutePaintDigital.setARGB(255, 60, 100, 130);

                    break;
                case "4e5a60ff_1":

                    mTextHourPaintDigital.setARGB(255, 100, 110, 115);
                    mTextMinutePaintDigital.setARGB(255, 100, 110, 115);

                    break;
                case "4e5a60ff_2":

                    mTextHourPaintDigital.setARGB(255, 55, 70, 80);
                    mTextMinutePaintDigital.setARGB(255, 55, 70, 80);

                    break;
                case "765c4bff_1":

                    mTextHourPaintDigital.setARGB(255, 93, 64, 55);
                    mTextMinutePaintDigital.setARGB(255, 93, 64, 55);

                    break;
                case "765c4bff_2":

                    mTextHourPaintDigital.setARGB(255, 138, 112, 95);
                    mTextMinutePaintDigital.setARGB(255, 138, 112, 95);

                    break;
                case "605d49ff_1":

                    mTextHourPaintDigital.setARGB(255, 85, 80, 60);
                    mTextMinutePaintDigital.setARGB(255, 85, 80, 60);

                    break;
                case "605d49ff_2":

                    mTextHourPaintDigital.setARGB(255, 115, 110, 90);
                    mTextMinutePaintDigital.setARGB(255, 115, 110, 90);

                    break;
                case "d25000ff_1":

                    mTextHourPaintDigital.setARGB(255, 80, 60, 90);
                    mTextMinutePaintDigital.setARGB(255, 80, 60, 90);

                    break;
                case "d25000ff_2":

                    mTextHourPaintDigital.setARGB(255, 140, 95, 120);
                    mTextMinutePaintDigital.setARGB(255, 140, 95, 120);

                    break;
                case "c77b2dff_1":

                    mTextHourPaintDigital.setARGB(255, 208, 78, 38);
                    mTextMinutePaintDigital.setARGB(255, 208, 78, 38);

                    break;
                case "c77b2dff_2":

                    mTextHourPaintDigital.setARGB(255, 220, 145, 65);
                    mTextMinutePaintDigital.setARGB(255, 220, 145, 65);

                    break;
                case "dcc800ff_1":

                    mTextHourPaintDigital.setARGB(255, 160, 160, 0);
                    mTextMinutePaintDigital.setARGB(255, 160, 160, 0);

                    break;
                case "dcc800ff_2":

                    mTextHourPaintDigital.setARGB(255, 185, 155, 30);
                    mTextMinutePaintDigital.setARGB(255, 185, 155, 30);

                    break;


            }

            // parseInt throws on a non-numeric string. Ids with no case below leave typeface,
            // size, colonWidth and fontOffset as they were.
            font = Integer.parseInt(prefs.getString("digital_watch_font_analogic", "5"));

            switch (font) {

                // Each case loads one font into both digit paints at a font-specific size,
                // measures the colon again for the new font and sets the baseline from centerY and
                // screen3.
                case 2:
                    // LCD2U
                    mTextHourPaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/LCD2U___.TTF"));
                    mTextHourPaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_digital_ldc_2));
                    mTextMinutePaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/LCD2U___.TTF"));
                    mTextMinutePaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_digital_ldc_2));

                    colonWidth = mTextMinutePaintDigital.measureText(COLON_STRING);
                    fontOffset = centerY + screen3 / 4f;
                    break;
                case 3:
                    // Bitwise
                    mTextHourPaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bitwise.ttf"));
                    mTextHourPaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_digital_ldc_3));
                    mTextMinutePaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bitwise.ttf"));
                    mTextMinutePaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_digital_ldc_3));

                    colonWidth = mTextMinutePaintDigital.measureText(COLON_STRING);
                    // A fifth of screen3 puts the baseline higher than the usual quarter: with
                    // screen3 106, 21.2 px below center instead of 26.5.
                    fontOffset = centerY + screen3 / 5f;
                    break;
                case 4:
                    // EHSMB
                    mTextHourPaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/EHSMB.TTF"));
                    mTextHourPaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_digital_ldc_4));
                    mTextMinutePaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/EHSMB.TTF"));
                    mTextMinutePaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_digital_ldc_4));

                    colonWidth = mTextMinutePaintDigital.measureText(COLON_STRING);
                    fontOffset = centerY + screen3 / 4f;
                    break;
                case 5:
                    // Roboto
                    mTextHourPaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf"));
                    mTextHourPaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_roboto));
                    mTextMinutePaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf"));
                    mTextMinutePaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_roboto));

                    colonWidth = mTextMinutePaintDigital.measureText(COLON_STRING);
                    fontOffset = centerY + screen3 / 4f;
                    break;

                case 6:
                    // Roboto light
                    mTextHourPaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf"));
                    mTextHourPaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_roboto));
                    mTextMinutePaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf"));
                    mTextMinutePaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_roboto));

                    colonWidth = mTextMinutePaintDigital.measureText(COLON_STRING);
                    fontOffset = centerY + screen3 / 4f;
                    break;

                case 7:
                    // Sans serif
                    mTextHourPaintDigital.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
                    mTextHourPaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_courier));
                    mTextMinutePaintDigital.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
                    mTextMinutePaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_courier));

                    colonWidth = mTextMinutePaintDigital.measureText(COLON_STRING);
                    fontOffset = centerY + screen3 / 4f;
                    break;
                case 8:
                    // Advent
                    mTextHourPaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/advent-Re.otf"));
                    mTextHourPaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_advent));
                    mTextMinutePaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/advent-Re.otf"));
                    mTextMinutePaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_advent));

                    colonWidth = mTextMinutePaintDigital.measureText(COLON_STRING);

                    // Round screens use the usual quarter; rectangular ones a third, about 35.3 px
                    // below center when screen3 is 106.
                    if (mIsRound)
                        fontOffset = centerY + screen3 / 4f;
                    else
                        fontOffset = centerY + screen3 / 3f;

                    break;
                case 11:
                    // White Rabit
                    mTextHourPaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/whitrabt.ttf"));
                    mTextHourPaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_white_rabit));
                    mTextMinutePaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/whitrabt.ttf"));
                    mTextMinutePaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_white_rabit));

                    colonWidth = mTextMinutePaintDigital.measureText(COLON_STRING);
                    fontOffset = centerY + screen3 / 5f;
                    break;
                case 12:
                    // DOS
                    mTextHourPaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Perfect DOS VGA 437.ttf"));
                    mTextHourPaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_dos));
                    mTextMinutePaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Perfect DOS VGA 437.ttf"));
                    mTextMinutePaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_dos));

                    colonWidth = mTextMinutePaintDigital.measureText(COLON_STRING);
                    fontOffset = centerY + screen3 / 5f;
                    break;
                case 14:
                    // Pixel Art
                    mTextHourPaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Welbut__.ttf"));
                    mTextHourPaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_pixel_art_2));
                    mTextMinutePaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Welbut__.ttf"));
                    mTextMinutePaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_pixel_art_2));

                    colonWidth = mTextMinutePaintDigital.measureText(COLON_STRING);
                    fontOffset = centerY + screen3 / 5f;
                    break;
                case 17:
                    // LCD Rounded
                    mTextHourPaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/jd_lcd_rounded.ttf"));
                    mTextHourPaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_lcd_rounded));
                    mTextMinutePaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/jd_lcd_rounded.ttf"));
                    mTextMinutePaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_lcd_rounded));

                    colonWidth = mTextMinutePaintDigital.measureText(COLON_STRING);
                    fontOffset = centerY + screen3 / 4f;
                    break;
                case 19:
                    // Noto
                    mTextHourPaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NotoSans-Regular.ttf"));
                    mTextHourPaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_noto));
                    mTextMinutePaintDigital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NotoSans-Regular.ttf"));
                    mTextMinutePaintDigital.setTextSize(resources.getDimension(R.dimen.analog_digital_text_size_noto));

                    colonWidth = mTextMinutePaintDigital.measureText(COLON_STRING);
                    fontOffset = centerY + screen3 / 4f;
                    break;

            }

            // Ambient text takes the digit typeface and size, so checkXOffset's measurements with
            // the hour paint also hold for ambient drawing.
            mAmbientModePaintDraw.setTypeface(mTextHourPaintDigital.getTypeface());
            mAmbientModePaintDraw.setTextSize(mTextHourPaintDigital.getTextSize());

            // Fonts 4 and 17 keep the battery and date text in sans serif; every other id,
            // including ids with no case above, gives that text the digit typeface.
            if(font == 4 || font == 17) {
                mTextIconColorPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
            }
            else {
                mTextIconColorPaint.setTypeface(mTextHourPaintDigital.getTypeface());
            }

            // The strings must exist and the font must be set before the offset is measured, hence
            // this order.
            iniHourMinSecString();
            checkXOffset();

            // Switching a row off unregisters its receiver, so that text stops updating until the
            // row is shown again.
            if (showBattery) {
                registerBatteryReceiver();
            } else {
                unregisterBatteryReceiver();
            }

            if (showDate) {
                registerDateReceiver();
            } else {
                unregisterDateReceiver();
            }

        }
    }
}
