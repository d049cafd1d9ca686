/*
 * Stand-in for the Wearable Support Library's WatchFaceStyle, which no registry here serves: the
 * settings a face hands the host. The Builder keeps each setting it is given.
 */
package android.support.wearable.watchface;

import android.app.Service;

public class WatchFaceStyle {

    public static final int PEEK_MODE_SHORT = 1;
    public static final int BACKGROUND_VISIBILITY_INTERRUPTIVE = 1;
    public static final int PROTECT_STATUS_BAR = 1;
    public static final int PROTECT_HOTWORD_INDICATOR = 2;

    public final int cardPeekMode;
    public final int backgroundVisibility;
    public final boolean showSystemUiTime;
    public final boolean acceptsTapEvents;
    public final int statusBarGravity;
    public final int hotwordIndicatorGravity;
    public final int viewProtectionMode;

    private WatchFaceStyle(Builder builder) {
        cardPeekMode = builder.cardPeekMode;
        backgroundVisibility = builder.backgroundVisibility;
        showSystemUiTime = builder.showSystemUiTime;
        acceptsTapEvents = builder.acceptsTapEvents;
        statusBarGravity = builder.statusBarGravity;
        hotwordIndicatorGravity = builder.hotwordIndicatorGravity;
        viewProtectionMode = builder.viewProtectionMode;
    }

    public static class Builder {

        private int cardPeekMode;
        private int backgroundVisibility;
        private boolean showSystemUiTime = true;
        private boolean acceptsTapEvents;
        private int statusBarGravity;
        private int hotwordIndicatorGravity;
        private int viewProtectionMode;

        public Builder(Service service) {
        }

        public Builder setCardPeekMode(int cardPeekMode) {
            this.cardPeekMode = cardPeekMode;
            return this;
        }

        public Builder setBackgroundVisibility(int backgroundVisibility) {
            this.backgroundVisibility = backgroundVisibility;
            return this;
        }

        public Builder setShowSystemUiTime(boolean showSystemUiTime) {
            this.showSystemUiTime = showSystemUiTime;
            return this;
        }

        public Builder setAcceptsTapEvents(boolean acceptsTapEvents) {
            this.acceptsTapEvents = acceptsTapEvents;
            return this;
        }

        public Builder setStatusBarGravity(int statusBarGravity) {
            this.statusBarGravity = statusBarGravity;
            return this;
        }

        public Builder setHotwordIndicatorGravity(int hotwordIndicatorGravity) {
            this.hotwordIndicatorGravity = hotwordIndicatorGravity;
            return this;
        }

        public Builder setViewProtectionMode(int viewProtectionMode) {
            this.viewProtectionMode = viewProtectionMode;
            return this;
        }

        public WatchFaceStyle build() {
            return new WatchFaceStyle(this);
        }
    }
}
