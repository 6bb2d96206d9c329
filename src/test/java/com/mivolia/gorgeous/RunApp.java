package com.mivolia.gorgeous;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.inspector.WindowInspector;

import com.cyjh.util.ScreenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as its host: launches MainActivity (through App), lets the
 * main looper run and writes what is on screen, every window in its place, to target/screen.png.
 * Run: mvn -B test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Device.SCREEN)
public class RunApp {

    @Test
    public void run() throws IOException {
        Device.storage();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(new File("target/screen.png"));
    }

    /** Draws every window on screen at its place, overlays above the activity. */
    static void screenshot(File png) throws IOException {
        List<View> windows = new ArrayList<>(WindowInspector.getGlobalWindowViews());
        windows.sort(Comparator.comparingInt(w -> ((WindowManager.LayoutParams) w.getLayoutParams()).type));
        Bitmap bitmap = Bitmap.createBitmap(ScreenUtil.getCurrentScreenWidth1(App.getCtx()),
                ScreenUtil.getCurrentScreenHeight1(App.getCtx()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            if (window.getVisibility() != View.VISIBLE) continue;
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            canvas.save();
            canvas.translate(params.x, params.y);
            window.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
