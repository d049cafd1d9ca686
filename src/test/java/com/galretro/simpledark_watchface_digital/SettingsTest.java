/*
 * Checks the colour and font settings, written through WatchFaceHost.settings and applied when the
 * face is hidden and shown again. Colours are read from the paints of drawn rectangles and texts.
 * Font families are read from Robolectric's typeface shadow, which for an asset font reports the
 * asset path. A setting value that is not recognised must leave the current look in place.
 */
package com.galretro.simpledark_watchface_digital;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the colour and font settings, applied each time the face becomes visible. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The family of the paint's typeface, for example "fonts/bitwise.ttf" for font setting "3".
     */
    private static String family(Paint paint) {
        return family(paint.getTypeface());
    }

    private static String family(Typeface typeface) {
        // Robolectric keeps the family name the typeface was created with, which is how the loaded
        // file can be told apart.
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    @Test
    public void displaySettingsApplyWhenTheFaceBecomesVisible() {
        WatchFaceHost host = WatchFaceHost.start().settings(
                "background_color_analogic", "000000ff", "digital_watch_color_analogic", "ffffffff",
                "digital_watch_font_analogic", "3");
        WatchFaceHost.Frame frame = host.draw();
        // Rect 0 is the background, and rects 1 and 2 are the two panels, expected to be rgb(25,
        // 25, 25) here.
        assertEquals(Color.rgb(0, 0, 0), frame.shadow.getDrawnRect(0).paint.getColor());
        assertEquals(Color.rgb(25, 25, 25), frame.shadow.getDrawnRect(1).paint.getColor());
        assertEquals(Color.rgb(25, 25, 25), frame.shadow.getDrawnRect(2).paint.getColor());
        Paint hour = frame.shadow.getDrawnTextEvent(0).paint;
        // The drawn colour is not the setting's own hex value, so the setting acts as a key that
        // the face maps to a colour.
        assertEquals(Color.rgb(210, 210, 210), hour.getColor());
        assertEquals("fonts/bitwise.ttf", family(hour));
        // Font 3 places the hour's baseline at 160 + 106 / 5 = 181.2.
        assertEquals(160 + 106 / 5f, frame.shadow.getDrawnTextEvent(0).y, 0.01);

        // "999999ff" draws the time in the background colour.
        frame = host.settings("background_color_analogic", "a01c1cff", "digital_watch_color_analogic", "999999ff").draw();
        assertEquals(Color.rgb(120, 28, 28), frame.shadow.getDrawnTextEvent(0).paint.getColor());
    }

    @Test
    public void eachFontSettingLoadsItsFileAndTheSmallTextFollowsIt() {
        WatchFaceHost host = WatchFaceHost.start();
        // Pairs of setting value and asset file; setting "7" is checked separately below.
        String[][] fonts = {{"2", "LCD2U___.TTF"}, {"3", "bitwise.ttf"}, {"4", "EHSMB.TTF"},
                {"5", "Roboto-Medium.ttf"}, {"6", "Roboto-Light.ttf"}, {"8", "advent-Re.otf"},
                {"11", "whitrabt.ttf"}, {"12", "Perfect DOS VGA 437.ttf"}, {"14", "Welbut__.ttf"},
                {"17", "jd_lcd_rounded.ttf"}, {"19", "NotoSans-Regular.ttf"}};
        String sansSerif = family(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        for (String[] font : fonts) {
            WatchFaceHost.Frame frame = host.settings("digital_watch_font_analogic", font[0]).draw();
            assertEquals("fonts/" + font[1], family(frame.shadow.getDrawnTextEvent(0).paint));
            String small = family(frame.shadow.getDrawnTextEvent(5).paint);
            // For fonts "4" and "17" the small texts stay in the default sans-serif while the time
            // uses the chosen file; the setting value is the failure message.
            assertEquals(font[0], font[0].equals("4") || font[0].equals("17") ? sansSerif : "fonts/" + font[1], small);
        }
        WatchFaceHost.Frame frame = host.settings("digital_watch_font_analogic", "7").draw();
        // Setting "7" gives the default sans-serif to the time as well.
        assertEquals(sansSerif, family(frame.shadow.getDrawnTextEvent(0).paint));
    }

    @Test
    public void unknownSettingValuesKeepTheCurrentLook() {
        // Known values are set first, so that the unknown ones written next have a look to keep.
        WatchFaceHost host = WatchFaceHost.start().settings(
                "background_color_analogic", "0a3264ff", "digital_watch_color_analogic", "dcc800ff_1",
                "digital_watch_font_analogic", "11");
        host.settings("background_color_analogic", "123456ff", "digital_watch_color_analogic", "unknown",
                "digital_watch_font_analogic", "9");
        WatchFaceHost.Frame frame = host.draw();
        // The frame still shows the first settings: background rgb(10, 50, 100), hour rgb(160,
        // 160, 0) and whitrabt.ttf from font "11".
        assertEquals(Color.rgb(10, 50, 100), frame.shadow.getDrawnRect(0).paint.getColor());
        Paint hour = frame.shadow.getDrawnTextEvent(0).paint;
        assertEquals(Color.rgb(160, 160, 0), hour.getColor());
        assertEquals("fonts/whitrabt.ttf", family(hour));
    }
}
