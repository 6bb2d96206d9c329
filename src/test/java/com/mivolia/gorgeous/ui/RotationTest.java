/*
 * Checks that a configuration-change broadcast after switching to landscape moves the floats onto
 * the new screen. It also checks that the open settings dialog is replaced by one sized to that
 * screen.
 */
package com.mivolia.gorgeous.ui;

import android.app.Dialog;
import android.content.Intent;

import com.mivolia.gorgeous.App;
import com.mivolia.gorgeous.Device;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class RotationTest extends LaunchedApp {

    @Test
    public void rotationResnapsTheFloatsAndRebuildsTheOpenDialog() {
        Dialog before = ScriptFuncDialog.showDialog(App.getCtx());
        Device.idle();

        // +land swaps the screen to 1920 x 1080 before the broadcast asks the app to lay itself
        // out again.
        RuntimeEnvironment.setQualifiers("+land");
        App.getCtx().sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        Device.idle();

        // 1872 plus the 48-pixel float width ends at the new 1920-pixel right edge.
        assertEquals(1872, at(MAIN).x);
        assertEquals(324, at(MAIN).y);
        Dialog after = ShadowDialog.getLatestDialog();
        assertNotSame(before, after);
        assertFalse(before.isShowing());
        assertTrue(after.isShowing());
        assertEquals(1920, after.getWindow().getAttributes().width);
        assertEquals(1080, after.getWindow().getAttributes().height);

        tap(MAIN);
        // The sub floats keep their 64-pixel offsets from the new main spot: 1808 = 1872 - 64, and
        // 260 and 388 are 324 minus and plus 64.
        assertEquals(1808, at(SETTING).x);
        assertEquals(324, at(SETTING).y);
        assertEquals(1872, at(TOGGLE).x);
        assertEquals(260, at(TOGGLE).y);
        assertEquals(1872, at(STOP).x);
        assertEquals(388, at(STOP).y);
    }
}
