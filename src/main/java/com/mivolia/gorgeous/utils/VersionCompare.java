/*
 * Compares two dot-separated version strings part by part as integers, returning 1, 0 or -1.
 */
package com.mivolia.gorgeous.utils;

public class VersionCompare {
    /**
     * 比较两个点分割的版本号大小
     * @param oneVersion 比较版本号1
     * @param otherVersion 比较版本号2
     * @return
     * 0 相同
     * 1 若oneVersion > otherVersion
     * -1 若oneVersion < otherVersion
     */
    public static int compareVersion(String oneVersion, String otherVersion) {
        //先判别是否相同，若相同，直接返回0
        if (oneVersion.equals(otherVersion)) {
            return 0;
        }
        String[] version1Array = oneVersion.split("\\.");
        String[] version2Array = otherVersion.split("\\.");
        //获取最小长度值
        int minLen = Math.min(version1Array.length, version2Array.length);
        //循环判断每位的大小
        for (int index = 0; index < minLen; index++) {
            if (!version1Array[index].equals(version2Array[index])) {
                // Only unequal parts are parsed, so a non-numeric part throws
                // NumberFormatException only when it differs; e.g. "1.10" vs "1.9" stops at index
                // 1, and 10 > 9 gives 1.
                return Integer.parseInt(version1Array[index]) > Integer.parseInt(version2Array[index]) ? 1 : -1;
            }
        }
        //如果位数不一致，位数多的较大
        if (version1Array.length != version2Array.length) {
            // With a shared prefix the longer one wins: "1.2.0" vs "1.2" gives 1.
            return version1Array.length > version2Array.length ? 1 : -1;
        }
        return 0;
    }
}
