package com.raldabex.ui;

/**
 * Build switches and the server addresses. Each address is a system property, so a test or a run
 * can point it at another server; the default is the address the app ships with.
 */
public class ConstValues {

    /** A development build asks no update server. */
    public static boolean isDevlop = false;

    public static String apkUpdateUrl() {
        return System.getProperty("gorgeous.apk.update.url", "https://update.example/index/auth/get_version_link?type=apk");
    }

    public static String pkgUpdateUrl() {
        return System.getProperty("gorgeous.pkg.update.url", "http://updates.example/index/auth/get_version_link?type=pkg");
    }

    public static String lineNotifyUrl() {
        return System.getProperty("gorgeous.line.notify.url", "https://notify-api.line.me/api/notify");
    }
}
