/*
 * Drives the script dialog's update check end to end under Robolectric. Each test gets a fresh
 * temp folder that Device.updateServer serves, and request paths are recorded in updates.requests.
 * serve() writes into that folder, so serving a name again changes what the server answers. Tests
 * open ScriptFuncDialog, click btn_update through checkForUpdates and wait on the looper for a
 * toast, a dialog or a request. They then check the files, preferences and dialog text left
 * behind.
 */
package com.raldabex.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.mivolia.gorgeous.App;
import com.mivolia.gorgeous.Device;
import com.mivolia.gorgeous.ui.ScriptFuncDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.UpdateServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update checks as the instructions tab's btn_update starts them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
public class UpdateTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File files;
    private UpdateServer updates;

    @Before
    public void setUp() throws IOException {
        Device.sdcard();
        files = tmp.newFolder();
        updates = Device.updateServer(files);
        // The default pkg.json has version 0 and apk_name 1.0, which the first test expects to be
        // read as no update at all.
        serve("pkg.json", "{\"version\":0,\"profile\":\"\",\"apk_name\":\"1.0\"}");
    }

    @After
    public void tearDown() {
        // isDevlop is static, so it is reset here or the development flag would carry into later
        // tests.
        ConstValues.isDevlop = false;
        ScriptFuncDialog.dismissDialog();
        updates.stop();
    }

    private void serve(String file, String text) throws IOException {
        Files.write(new File(files, file).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The first idle lets the dialog finish building before its button is looked up, and the
     * second runs what the click posted. Server answers can come later, so callers still wait with
     * idleUntil.
     */
    private Dialog checkForUpdates() {
        Dialog dialog = ScriptFuncDialog.showDialog(App.getCtx());
        Device.idle();
        dialog.findViewById(R.id.btn_update).performClick();
        Device.idle();
        return dialog;
    }

    private void awaitToast(String text) throws InterruptedException {
        Device.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private SharedPreferences pkg() {
        return App.getCtx().getSharedPreferences("pkg", Context.MODE_PRIVATE);
    }

    @Test
    public void appOfTheServersVersionIsToldItIsUpToDate() throws Exception {
        checkForUpdates();
        awaitToast(App.getCtx().getString(R.string.is_new_version));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void newerAppVersionShowsAForcedUpdateDialogThatDownloadsTheApk() throws Exception {
        // no_skip 1 goes with the asserts below: a dialog that can't be cancelled and has no
        // negative button.
        serve("apk.json", "{\"version\":\"1.1\",\"profile\":\"新功能\",\"no_skip\":1}");
        checkForUpdates();
        Device.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(App.getCtx().getString(R.string.find_new_version) + "1.1", shadowOf(dialog).getTitle().toString());
        assertEquals("新功能", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the download finished and the unsigned apk failed the signature check
        awaitToast("illegal apk!!!");
        // Besides this request, two asserts show the whole file was saved: the button is left at
        // 100%, and update.apk in the external cache matches target/resources.ap_ byte for byte.
        assertTrue(updates.requests.contains("/app.apk"));
        assertEquals("100%", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertArrayEquals(Files.readAllBytes(Paths.get("target/resources.ap_")),
                Files.readAllBytes(new File(App.getCtx().getExternalCacheDir(), "update.apk").toPath()));
    }

    @Test
    public void newerScriptPackageIsDownloadedAndInstalled() throws Exception {
        serve("pkg.json", "{\"version\":2,\"profile\":\"更新內容\",\"apk_name\":\"1.0\"}");
        // The server's own cfg.txt with one word swapped, so finding 不選 in the installed copy
        // proves it came from this download.
        serve("pkg/cfg.txt", new String(Files.readAllBytes(Device.SERVER_FILES.resolve("pkg/cfg.txt")),
                StandardCharsets.UTF_8).replace("未選擇", "不選"));
        // Deleted first so that its presence afterwards can only come from the package.
        new File("/sdcard/Pictures/main.data").delete();
        checkForUpdates();
        awaitToast("脚本更新完成");

        assertTrue(updates.requests.contains("/pkg.zip"));
        assertTrue(new File("/sdcard/Pictures/main.data").exists());
        assertTrue(new String(Files.readAllBytes(Paths.get("/sdcard/script/set/cfg.txt")), StandardCharsets.UTF_8).contains("不選"));
        assertFalse(new File("/sdcard/gorgeous.zip").exists());
        assertFalse(new File("/sdcard/gorgeous_unzip").exists());
        assertEquals(2, pkg().getInt("version", 0));
        assertEquals("更新內容", pkg().getString("content", ""));

        // Reopening the dialog shows the stored values as "脚本：" + version + a newline + content,
        // here 2 and 更新內容.
        Dialog dialog = ScriptFuncDialog.showDialog(App.getCtx());
        Device.idle();
        assertEquals("脚本：2\n更新內容", ((TextView) dialog.findViewById(R.id.tv_instructions)).getText().toString());
    }

    @Test
    public void scriptPackageOfTheSameVersionOrForANewerAppIsNotDownloaded() throws Exception {
        pkg().edit().putInt("version", 2).commit();
        serve("pkg.json", "{\"version\":2,\"profile\":\"\",\"apk_name\":\"1.0\"}");
        checkForUpdates();
        awaitToast(App.getCtx().getString(R.string.is_new_version));
        // Waiting for the pkg link request makes sure the first check is over before the request
        // count below is taken.
        Device.idleUntil(() -> updates.requests.contains("/index/auth/get_version_link?type=pkg"));

        // Version 3 is newer but names apk_name 1.10, and the package must still not be fetched,
        // as the test name puts it: a package for a newer app.
        serve("pkg.json", "{\"version\":3,\"profile\":\"\",\"apk_name\":\"1.10\"}");
        int asked = updates.requests.size();
        checkForUpdates();
        // Two more requests mark the second check as under way, and the half-second sleep gives a
        // download the time to start if one were begun.
        Device.idleUntil(() -> updates.requests.size() >= asked + 2);
        Thread.sleep(500);
        assertFalse(updates.requests.contains("/pkg.zip"));
        assertEquals(2, pkg().getInt("version", 0));
    }

    @Test
    public void developmentBuildAsksNoServer() throws Exception {
        ConstValues.isDevlop = true;
        checkForUpdates();
        // With nothing to wait for, a fixed second passes before checking that not one request
        // reached the server.
        Thread.sleep(1000);
        assertTrue(updates.requests.isEmpty());
    }
}
