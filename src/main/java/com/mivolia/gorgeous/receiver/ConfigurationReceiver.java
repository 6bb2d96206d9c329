package com.mivolia.gorgeous.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.mivolia.gorgeous.App;
import com.mivolia.gorgeous.ui.ScriptFuncDialog;
import com.mivolia.gorgeous.ui.ScriptUI;

/**
 * On a configuration change, such as rotation, the floats re-snap to the new screen size and an
 * open settings dialog is rebuilt at it.
 */
public class ConfigurationReceiver extends BroadcastReceiver {

    public static void register() {
        App.getCtx().registerReceiver(new ConfigurationReceiver(), new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ScriptUI.updatePosition();
        ScriptFuncDialog.updateOrientation(context);
    }
}
