/*
 * Checks that tapping the setting float while the script runs stops the script and resets both
 * icons. It also checks that a full-screen ScriptFuncDialog opens, holding the IndexView and four
 * tabs.
 */
package com.mivolia.gorgeous.ui;

import android.app.Dialog;
import android.support.design.widget.TabLayout;

import com.mivolia.gorgeous.R;
import com.mivolia.gorgeous.core.Engine;
import com.raldabex.ui.IndexView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SettingFloatTest extends LaunchedApp {

    @Test
    public void settingStopsTheScriptAndOpensTheFullScreenDialog() {
        // The toggle tap starts the script and hides the sub floats, so the main float is tapped
        // again to show the setting float.
        tap(MAIN);
        tap(TOGGLE);
        tap(MAIN);
        tap(SETTING);
        assertEquals(Engine.State.idle, Engine.getState());
        assertEquals(R.drawable.start, image(TOGGLE));
        assertEquals(R.drawable.sm_round, image(MAIN));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ScriptFuncDialog);
        assertTrue(dialog.isShowing());
        // The dialog fills the whole 1080 x 1920 test screen.
        assertEquals(1080, dialog.getWindow().getAttributes().width);
        assertEquals(1920, dialog.getWindow().getAttributes().height);
        assertTrue(dialog.findViewById(R.id.index_view) instanceof IndexView);
        TabLayout tabs = dialog.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("角色", tabs.getTabAt(0).getText());
        assertEquals("說明", tabs.getTabAt(3).getText());
    }
}
