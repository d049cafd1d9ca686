/*
 * Stand-in for the Wearable Support Library's WatchFaceService, which no registry here serves. It is
 * the host's side of a watch face: Wear OS drives the engine through it. Only the members that the
 * face calls or overrides are here; the engine reports what the host hands in.
 */
package android.support.wearable.watchface;

import android.graphics.Rect;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;

public abstract class WatchFaceService extends WallpaperService {

    public static final String PROPERTY_LOW_BIT_AMBIENT = "low_bit_ambient";
    public static final String PROPERTY_BURN_IN_PROTECTION = "burn_in_protection";

    public static final int TAP_TYPE_TOUCH = 0;
    public static final int TAP_TYPE_TOUCH_CANCEL = 1;
    public static final int TAP_TYPE_TAP = 2;

    /** Marks an int that holds one of the TAP_TYPE_ constants. */
    public @interface TapType {
    }

    public abstract class Engine extends WallpaperService.Engine {

        private boolean ambient;
        private boolean visible;
        private WatchFaceStyle style;

        public void onPropertiesChanged(Bundle properties) {
        }

        public void onTimeTick() {
        }

        public void onAmbientModeChanged(boolean inAmbientMode) {
            ambient = inAmbientMode;
        }

        public void onPeekCardPositionUpdate(Rect rect) {
        }

        public void onTapCommand(@TapType int tapType, int x, int y, long eventTime) {
        }

        public boolean isInAmbientMode() {
            return ambient;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
        }

        @Override
        public boolean isVisible() {
            return visible;
        }

        public void setWatchFaceStyle(WatchFaceStyle style) {
            this.style = style;
        }
    }
}
