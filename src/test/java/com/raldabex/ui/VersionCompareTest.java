/*
 * Checks that compareVersion compares dot segments as numbers, so 1.10 beats 1.9, and that of two
 * equal prefixes the longer string wins, so 1.0 is below 1.0.0.
 */
package com.raldabex.ui;

import com.raldabex.ui.util.VersionCompare;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class VersionCompareTest {

    @Test
    public void segmentsCompareAsNumbersAndTheLongerOfTwoEqualPrefixesWins() {
        assertEquals(1, VersionCompare.compareVersion("1.10", "1.9"));
        assertEquals(-1, VersionCompare.compareVersion("1.9", "1.10"));
        assertEquals(-1, VersionCompare.compareVersion("1.0", "1.0.0"));
        assertEquals(0, VersionCompare.compareVersion("1.2", "1.2"));
    }
}
