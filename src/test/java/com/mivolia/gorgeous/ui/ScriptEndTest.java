/*
 * Checks that ScriptUI.end, called while the script runs, restores the start icon on the toggle
 * float and the plain icon on the main float.
 */
package com.mivolia.gorgeous.ui;

import com.mivolia.gorgeous.Device;
import com.mivolia.gorgeous.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ScriptEndTest extends LaunchedApp {

    @Test
    public void scriptEndResetsBothIcons() {
        tap(MAIN);
        tap(TOGGLE);
        ScriptUI.end();
        Device.idle();
        assertEquals(R.drawable.start, image(TOGGLE));
        assertEquals(R.drawable.sm_round, image(MAIN));
    }
}
