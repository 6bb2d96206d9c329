/*
 * Checks the settings dialog's test button against a local notify server that accepts a single
 * token. Each send must carry the typed token, and the reply code must end up in the result view.
 */
package com.raldabex.ui;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.mivolia.gorgeous.App;
import com.mivolia.gorgeous.Device;
import com.mivolia.gorgeous.ui.ScriptFuncDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import standin.NotifyServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
public class LineNotifyTest {

    @After
    public void tearDown() {
        ScriptFuncDialog.dismissDialog();
    }

    @Test
    public void testButtonSendsTheMessageWithTheTypedTokenAndShowsTheOutcome() throws Exception {
        NotifyServer line = new NotifyServer(0, "good-token");
        // The notify address is read at the moment of each send, so pointing it at the local
        // server before the dialog opens is enough.
        System.setProperty("gorgeous.line.notify.url", line.url());
        try {
            Device.sdcard();
            Dialog dialog = ScriptFuncDialog.showDialog(App.getCtx());
            Device.idle();
            TextView result = dialog.findViewById(R.id.tv_notify_res);
            for (String token : new String[]{"good-token", "wrong-token", ""}) {
                ((EditText) dialog.findViewById(R.id.et_other_tzmm)).setText(token);
                // Clearing the result first lets idleUntil wait for this send's outcome rather
                // than the previous one. A good token must give 200, and a wrong or empty token
                // must give 401.
                result.setText("");
                dialog.findViewById(R.id.btn_test).performClick();
                Device.idleUntil(() -> result.length() > 0);
                assertTrue(result.getText().toString(), result.getText().toString().startsWith(token.equals("good-token") ? "200" : "401"));
            }
            // Of the three sends, exactly one message, the fixed test text, must reach the
            // server's list.
            assertEquals(Collections.singletonList("Line通知測試"), line.messages);
        } finally {
            line.stop();
        }
    }
}
