/*
 * Base class for the float tests. Before each test it prepares storage, starts an update server on
 * a temporary folder and launches MainActivity; after each test the server stops. The helpers find
 * the four float windows by their index in the global window list, which assumes those windows are
 * the only ones and appear in the order the constants give.
 */
package com.mivolia.gorgeous.ui;

import android.view.View;
import android.view.WindowManager;
import android.view.inspector.WindowInspector;
import android.widget.ImageView;

import com.mivolia.gorgeous.Device;
import com.mivolia.gorgeous.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import standin.UpdateServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app launched from MainActivity on a 1080 x 1920 screen, against the update-server stand-in.
 * The floats are built once a process, so each test class holds one test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
public abstract class LaunchedApp {

    /** The float windows in the order ScriptUI builds them. */
    static final int SETTING = 0, TOGGLE = 1, STOP = 2, MAIN = 3;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    UpdateServer updates;

    /**
     * The server must be running, with its address set as system properties, before MainActivity
     * starts the package check, so the activity is built last.
     */
    @Before
    public void launch() throws IOException {
        Device.sdcard();
        updates = Device.updateServer(tmp.newFolder());
        Robolectric.buildActivity(MainActivity.class).setup();
        Device.idle();
    }

    @After
    public void stopServer() {
        updates.stop();
    }

    static ImageView window(int which) {
        return (ImageView) WindowInspector.getGlobalWindowViews().get(which);
    }

    static WindowManager.LayoutParams at(int which) {
        return (WindowManager.LayoutParams) window(which).getLayoutParams();
    }

    /**
     * Returns the drawable resource id the window's image was created from, so icons are compared
     * by id.
     */
    static int image(int which) {
        return shadowOf(window(which).getDrawable()).getCreatedFromResId();
    }

    static boolean shown(int which) {
        return window(which).getVisibility() == View.VISIBLE;
    }

    /**
     * Clicks, then runs the main looper, so any work the click posted is done before the next
     * assertion.
     */
    static void tap(int which) {
        window(which).performClick();
        Device.idle();
    }
}
