/*
 * Checks ZipUtil.unzip on zips built in place. Entries keep their folder paths under the target,
 * and an entry whose name climbs out of the target is refused with an IOException, leaving nothing
 * written outside.
 */
package com.raldabex.ui;

import com.raldabex.ui.util.ZipUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

public class ZipUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each entry's content is its own name, so reading a file back shows which entry landed there.
     * The zip goes into a new temp file, whose path is returned.
     */
    private String zip(String... entries) throws IOException {
        File file = tmp.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(entry.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return file.getPath();
    }

    @Test
    public void unzipKeepsTheFoldersInsideTheZip() throws IOException {
        File out = new File(tmp.getRoot(), "out");
        ZipUtil.unzip(zip("cfg.txt", "img/a/main.data"), out.getPath());
        assertEquals("cfg.txt", new String(Files.readAllBytes(new File(out, "cfg.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("img/a/main.data", new String(Files.readAllBytes(new File(out, "img/a/main.data").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void anEntryOutsideTheTargetIsRefused() throws IOException {
        File out = new File(tmp.getRoot(), "out");
        try {
            // ../evil.txt resolves to the temp root beside out, which is where the last assert
            // looks.
            ZipUtil.unzip(zip("../evil.txt"), out.getPath());
            fail();
        } catch (IOException expected) {
        }
        assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
    }
}
