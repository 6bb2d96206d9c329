/*
 * Static entry point for the floating controls. Loading the class builds the MainFloat, and with
 * it the sub buttons, and registers the configuration receiver. end resets the toggle and main
 * icons to their idle images.
 */
package com.mivolia.gorgeous.ui;

import com.mivolia.gorgeous.receiver.ConfigurationReceiver;

public class ScriptUI {

    private static ConfigurationReceiver sReceiver;
    private static MainFloat sMainFloat;

    static {
        sMainFloat = new MainFloat();
        ConfigurationReceiver.register();
    }

    public static void show() {
        sMainFloat.show();
    }

    public static void updatePosition() {
        sMainFloat.updatePosition();
    }

    public static void end() {
        ToggleFloat.get().switchImage(false);
        sMainFloat.switchImage(false);
    }
}
