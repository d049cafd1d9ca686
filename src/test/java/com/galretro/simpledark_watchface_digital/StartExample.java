package com.galretro.simpledark_watchface_digital;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * The start: Wear OS's part played under Robolectric. Run by itself with
 * {@code mvn test -Dtest=StartExample}; it writes the host's screen to target/watchface.png and
 * prints the texts of the frame, which Robolectric's default graphics keep in the draw history.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws IOException {
        WatchFaceHost host = WatchFaceHost.start();
        WatchFaceHost.Frame screen = host.screen();
        boolean legacy = ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.LEGACY;
        if (legacy) {
            screen.shadow.resetCanvasHistory();
        }
        host.engine.invalidate();
        try (OutputStream out = new FileOutputStream("target/watchface.png")) {
            screen.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (legacy) {
            List<String> texts = screen.texts();
            System.out.println("Time: " + String.join("", texts.subList(0, 5)));
            System.out.println("Battery and date: " + texts.subList(5, texts.size()));
        }
        System.out.println("Screen written to target/watchface.png");
    }
}
