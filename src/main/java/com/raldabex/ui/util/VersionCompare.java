/*
 * Compares dot-separated version strings segment by segment as integers, giving 1, -1 or 0.
 */
package com.raldabex.ui.util;

/**
 * <pre>
 *     desc  : 比较版本号大小的工具类
 * </pre>
 */

public class VersionCompare
{
    /**
     * 比较版本号的大小,前者大则返回一个正数,后者大返回一个负数,相等则返回0
     * @param version1 版本号1
     * @param version2 版本号2
     * @return
     */
    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int len1 = version1Array.length;
        int len2 = version2Array.length;
        // Only the segments that both versions have are compared in the loop.
        int len = len1 > len2 ? len2 : len1;

        for (int i = 0; i < len; i++) {
            if (!version1Array[i].equals(version2Array[i])) {
                // Segments are compared numerically, so "1.10" against "1.9" returns 1, and a
                // non-numeric segment throws NumberFormatException.
                return Integer.parseInt(version1Array[i]) > Integer.parseInt(version2Array[i]) ? 1 : -1;
            } else {
                continue;
            }
        }
        // When all shared segments match, the longer version wins, so "1.0" against "1" returns 1.
        if (len1 != len2) {
            return len1 > len2 ? 1 : -1;
        } else {
            return 0;
        }
    }
}
