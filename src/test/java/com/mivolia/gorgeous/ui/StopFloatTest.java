/*
 * Checks that tapping the stop float while the script runs hides all three sub floats, resets both
 * icons and leaves the engine idle.
 */
package com.mivolia.gorgeous.ui;

import com.mivolia.gorgeous.R;
import com.mivolia.gorgeous.core.Engine;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class StopFloatTest extends LaunchedApp {

    @Test
    public void stopHidesTheSubFloatsResetsTheIconsAndStopsTheScript() {
        tap(MAIN);
        tap(TOGGLE);
        // The main float is tapped again because the toggle tap hid the sub floats.
        tap(MAIN);
        tap(STOP);
        assertFalse(shown(SETTING));
        assertFalse(shown(TOGGLE));
        assertFalse(shown(STOP));
        assertEquals(R.drawable.start, image(TOGGLE));
        assertEquals(R.drawable.sm_round, image(MAIN));
        assertEquals(Engine.State.idle, Engine.getState());
    }
}
