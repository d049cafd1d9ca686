/*
 * Stand-in for the Wearable Support Library's CanvasWatchFaceService, which no registry here serves.
 * The host's screen is a Bitmap the size last given to onSurfaceChanged; invalidate() draws a frame
 * on it at once, as the host does.
 */
package android.support.wearable.watchface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;

public abstract class CanvasWatchFaceService extends WatchFaceService {

    public class Engine extends WatchFaceService.Engine {

        private Bitmap screen;
        private Canvas canvas;

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(screen);
        }

        public void onDraw(Canvas canvas, Rect bounds) {
        }

        public void invalidate() {
            if (canvas != null) {
                onDraw(canvas, new Rect(0, 0, screen.getWidth(), screen.getHeight()));
            }
        }
    }
}
