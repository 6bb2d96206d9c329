/*
 * Checks that the toggle float moves the engine from idle to running, then to pause and back to
 * running, switching the toggle and main icons each time.
 */
package com.mivolia.gorgeous.ui;

import com.mivolia.gorgeous.R;
import com.mivolia.gorgeous.core.Engine;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ToggleFloatTest extends LaunchedApp {

    @Test
    public void toggleStartsPausesAndContinuesTheScript() {
        // Each toggle tap hides the sub floats, so every toggle tap comes after a main-float tap
        // that shows them again.
        tap(MAIN);
        tap(TOGGLE);
        assertEquals(Engine.State.running, Engine.getState());
        assertEquals(R.drawable.pause, image(TOGGLE));
        assertEquals(R.drawable.sm_round_hi, image(MAIN));
        assertFalse(shown(TOGGLE));

        tap(MAIN);
        tap(TOGGLE);
        assertEquals(Engine.State.pause, Engine.getState());
        assertEquals(R.drawable.start, image(TOGGLE));
        assertEquals(R.drawable.sm_round, image(MAIN));

        tap(MAIN);
        tap(TOGGLE);
        assertEquals(Engine.State.running, Engine.getState());
        assertEquals(R.drawable.pause, image(TOGGLE));
        assertEquals(R.drawable.sm_round_hi, image(MAIN));
    }
}
