package com.mivolia.gorgeous;

import android.app.Application;
import android.content.Context;

import update.UpdateAppUtils;

public class App extends Application {

    private static Context sCtx;

    @Override
    public void onCreate() {
        super.onCreate();
        sCtx = getApplicationContext();
        // ApkUpdater calls the update library off the UI thread, with no context of its own.
        UpdateAppUtils.init(this);
    }

    public static Context getCtx() {
        return sCtx;
    }
}
