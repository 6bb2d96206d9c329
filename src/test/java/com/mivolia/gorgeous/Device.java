package com.mivolia.gorgeous;

import android.os.Looper;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import standin.UpdateServer;

import static org.robolectric.Shadows.shadowOf;

/** The device the tests and the run stand on. */
public class Device {

    /** A 1080 x 1920 phone. */
    public static final String SCREEN = "w360dp-h640dp-xxhdpi";
    public static final Path SERVER_FILES = Paths.get("stubs/server/update");

    /** /sdcard stands for the device's storage, with its Pictures folder. */
    public static void storage() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
        new File("/sdcard/Pictures").mkdirs();
    }

    /** The storage with no saved settings and the script package's option lists in place. */
    public static void sdcard() throws IOException {
        storage();
        new File("/sdcard/script/set").mkdirs();
        for (String tab : new String[]{"role", "daily", "other"}) {
            new File("/sdcard/script/cfg/" + tab + ".txt").delete();
        }
        Files.copy(SERVER_FILES.resolve("pkg/cfg.txt"), Paths.get("/sdcard/script/set/cfg.txt"),
                StandardCopyOption.REPLACE_EXISTING);
    }

    /** Starts the update-server stand-in on a copy of its files and points the app at it. */
    public static UpdateServer updateServer(File folder) throws IOException {
        new File(folder, "pkg").mkdirs();
        for (String file : new String[]{"apk.json", "pkg.json", "pkg/cfg.txt", "pkg/main.data"}) {
            Files.copy(SERVER_FILES.resolve(file), folder.toPath().resolve(file), StandardCopyOption.REPLACE_EXISTING);
        }
        UpdateServer server = new UpdateServer(0, folder, new File("target/resources.ap_"));
        String query = server.url() + "/index/auth/get_version_link?type=";
        System.setProperty("gorgeous.apk.update.url", query + "apk");
        System.setProperty("gorgeous.pkg.update.url", query + "pkg");
        return server;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds, for up to 10 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }
}
