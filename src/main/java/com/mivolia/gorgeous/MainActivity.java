package com.mivolia.gorgeous;

import android.app.Activity;
import android.os.Bundle;

import com.mivolia.gorgeous.ui.ScriptUI;
import com.raldabex.ui.PkgUpdater;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScriptUI.show();
        // Checks for a new script package now and every 30 minutes after.
        new PkgUpdater(this, true).start();
    }
}
