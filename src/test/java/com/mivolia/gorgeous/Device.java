package com.mivolia.gorgeous;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Paths;

/** The device the tests and the run stand on. */
public class Device {

    /** A 1080 x 1920 phone. */
    public static final String SCREEN = "w360dp-h640dp-xxhdpi";

    /** /sdcard stands for the device's storage, with its Pictures folder. */
    public static void sdcard() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
        new File("/sdcard/Pictures").mkdirs();
    }

    public static int width() {
        return size().x;
    }

    public static int height() {
        return size().y;
    }

    private static Point size() {
        Point point = new Point();
        Context context = RuntimeEnvironment.getApplication();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(point);
        return point;
    }
}
