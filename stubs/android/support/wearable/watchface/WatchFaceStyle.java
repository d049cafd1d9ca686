/*
 * Stand-in for the Wearable Support Library's WatchFaceStyle, which no registry here serves: the
 * settings a face hands the host. The Builder fills in one style with each setting it is given.
 */
package android.support.wearable.watchface;

import android.app.Service;

/**
 * Public fields hold a face's settings for the host; the Builder writes each setter's value into
 * one shared style.
 */
public class WatchFaceStyle {

    public static final int PEEK_MODE_SHORT = 1;
    public static final int BACKGROUND_VISIBILITY_INTERRUPTIVE = 1;
    public static final int PROTECT_STATUS_BAR = 1;
    public static final int PROTECT_HOTWORD_INDICATOR = 2;

    public int cardPeekMode;
    public int backgroundVisibility;
    public boolean showSystemUiTime = true;
    public boolean acceptsTapEvents;
    public int statusBarGravity;
    public int hotwordIndicatorGravity;
    public int viewProtectionMode;

    public static class Builder {

        private final WatchFaceStyle style = new WatchFaceStyle();

        public Builder(Service service) {
        }

        public Builder setCardPeekMode(int cardPeekMode) {
            style.cardPeekMode = cardPeekMode;
            return this;
        }

        public Builder setBackgroundVisibility(int backgroundVisibility) {
            style.backgroundVisibility = backgroundVisibility;
            return this;
        }

        public Builder setShowSystemUiTime(boolean showSystemUiTime) {
            style.showSystemUiTime = showSystemUiTime;
            return this;
        }

        public Builder setAcceptsTapEvents(boolean acceptsTapEvents) {
            style.acceptsTapEvents = acceptsTapEvents;
            return this;
        }

        public Builder setStatusBarGravity(int statusBarGravity) {
            style.statusBarGravity = statusBarGravity;
            return this;
        }

        public Builder setHotwordIndicatorGravity(int hotwordIndicatorGravity) {
            style.hotwordIndicatorGravity = hotwordIndicatorGravity;
            return this;
        }

        public Builder setViewProtectionMode(int viewProtectionMode) {
            style.viewProtectionMode = viewProtectionMode;
            return this;
        }

        /**
         * Returns that same object each call, unlike the library, which builds a new style.
         */
        public WatchFaceStyle build() {
            return style;
        }
    }
}
