/*
 * Extracts every entry of a zip archive into a target folder. For each entry it first checks that
 * the resolved path stays inside that folder, then either creates the directory or copies the
 * entry's bytes through a 2048-byte buffer into a new file. Any IOException is printed and
 * rethrown, and the finally block closes whichever streams and the archive are still referenced.
 */
package com.raldabex.ui.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtil {
    private static final int buffer = 2048;

    public static void unzip(String path, String savePath) throws IOException {

        File file;
        FileOutputStream out = null;
        InputStream in = null;
        ZipFile zipFile = null;
        BufferedOutputStream bout = null;
        // The trailing separator lets entry names be appended directly to form output paths.
        savePath = savePath + File.separator;
        File f = new File(savePath);
        // mkdir creates only the last folder level, not any missing parents.
        f.mkdir();// 创建文件夹

        try {
            zipFile = new ZipFile(path);
            Enumeration<? extends ZipEntry> e = zipFile.entries();
            while (e.hasMoreElements()) {
                byte[] buf = new byte[buffer];
                ZipEntry zipEntry = e.nextElement();
                String zipEntryName = zipEntry.getName();
                // An entry name containing a slash lies in a subfolder whose parent folders may
                // still need creating.
                boolean inSubfolder = zipEntryName.lastIndexOf("/") != -1;
                String outPath = savePath + zipEntryName;
                // 拒绝解压到目标目录之外的条目
                String canonicalOut = new File(outPath).getCanonicalPath();
                String canonicalRoot = new File(savePath).getCanonicalPath();
                // The separator is appended before the prefix check so that a sibling such as
                // "/data/out2" does not pass as inside "/data/out".
                if (!canonicalOut.equals(canonicalRoot) && !canonicalOut.startsWith(canonicalRoot + File.separator)) {
                    throw new IOException("Entry is outside of the target dir: " + zipEntryName);
                }
                if (zipEntry.isDirectory()) {
                    new File(outPath).mkdirs();
                    continue;
                } else {
                    file = new File(outPath);
                    if (!file.exists() && inSubfolder) {
                        // The parent folder is cut from the output path at its last slash.
                        new File(outPath.substring(0, outPath.lastIndexOf("/"))).mkdirs();
                    }
                    file.createNewFile();
                    // 读取文件是用ZipFile的getInputStream方法
                    in = zipFile.getInputStream(zipEntry);
                    out = new FileOutputStream(file);
                    bout = new BufferedOutputStream(out, buffer);

                    int len = 0;
                    while (true) {
                        len = in.read(buf);
                        // read returns -1 at the end of the entry's data.
                        if (len <= -1) {
                            break;
                        }
                        bout.write(buf, 0, len);
                    }
                    // Streams are closed after each entry because the same variables are reused
                    // for the next one.
                    bout.flush();
                    bout.close();
                    out.close();
                    in.close();
                }
            }
            zipFile.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            throw ex;
        } finally {
            // Errors while closing are only printed, so the exception rethrown from the catch
            // block still reaches the caller.
            try {
                if (bout != null) {
                    bout.close();
                }
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
