/*
 * Checks the state right after launch: only the main float shows, 48 pixels square at a fixed
 * spot. It also checks that the float snaps back after a drag and that the package check reaches
 * the update server.
 */
package com.mivolia.gorgeous.ui;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.mivolia.gorgeous.Device;
import com.mivolia.gorgeous.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LaunchTest extends LaunchedApp {

    @Test
    public void launchShowsTheMainFloatAtItsSpotAndStartsThePackageCheck() throws Exception {
        assertTrue(shown(MAIN));
        assertEquals(R.drawable.sm_round, image(MAIN));
        // 1032 plus the 48-pixel width ends exactly at the 1080-pixel right edge of the test
        // screen.
        assertEquals(1032, at(MAIN).x);
        assertEquals(576, at(MAIN).y);
        assertEquals(48, at(MAIN).width);
        assertEquals(48, at(MAIN).height);
        assertFalse(shown(SETTING));
        assertFalse(shown(TOGGLE));
        assertFalse(shown(STOP));

        // a drag moves the window, and the main float snaps back to its spot
        long now = SystemClock.uptimeMillis();
        // All three events share one timestamp. After the drag from (1050, 600) to (700, 900), the
        // window must be back at its original spot.
        window(MAIN).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1050, 600, 0));
        window(MAIN).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 700, 900, 0));
        window(MAIN).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 700, 900, 0));
        assertEquals(1032, at(MAIN).x);
        assertEquals(576, at(MAIN).y);

        // The package check runs off the main thread, so the test polls for up to 10 s until the
        // server has logged the request.
        Device.idleUntil(() -> updates.requests.contains("/index/auth/get_version_link?type=pkg"));
        assertTrue(updates.requests.contains("/index/auth/get_version_link?type=pkg"));
    }
}
