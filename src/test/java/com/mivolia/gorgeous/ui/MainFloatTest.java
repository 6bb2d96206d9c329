/*
 * Checks that tapping the main float shows the three sub floats around it and hides them 2500 ms
 * after the first tap.
 */
package com.mivolia.gorgeous.ui;

import android.os.Looper;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainFloatTest extends LaunchedApp {

    @Test
    public void tapShowsTheSubFloatsFor2500Ms() {
        tap(MAIN);
        assertTrue(shown(SETTING));
        assertTrue(shown(TOGGLE));
        assertTrue(shown(STOP));
        // The setting float sits 64 pixels left of the main float, the toggle 64 above and the
        // stop 64 below: 968 = 1032 - 64, 512 = 576 - 64 and 640 = 576 + 64.
        assertEquals(968, at(SETTING).x);
        assertEquals(576, at(SETTING).y);
        assertEquals(1032, at(TOGGLE).x);
        assertEquals(512, at(TOGGLE).y);
        assertEquals(1032, at(STOP).x);
        assertEquals(640, at(STOP).y);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        tap(MAIN); // changes nothing while they show
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertTrue(shown(SETTING));
        // The floats still show at 1000 + 1499 ms and are gone 1 ms later, which shows the second
        // tap did not restart the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(shown(SETTING));
        assertFalse(shown(TOGGLE));
        assertFalse(shown(STOP));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(shown(SETTING));
    }
}
