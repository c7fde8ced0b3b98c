/*
 * Checks vb's helpers on a started main's BA: text to int, cutting text by bytes under the printer
 * encoding setting, and the date format and day name under a Japanese locale.
 */
package com.valmelin.erplite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.BA;

/** vb's number, text and date helpers where they were mended. */
@RunWith(RobolectricTestRunner.class)
public class VbTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own main.
     */
    BA ba = Robolectric.buildActivity(main.class).setup().get().activityBA;

    @Test
    public void textToIntRoundsNinesBeforeTheCast() throws Exception {
        // A plain cast would give 2. The near-integer becomes 3, yet "3.7" below still gives 3,
        // and the comma in "1,234" is dropped.
        assertEquals(3, vb.textToInt(ba, "2.9999999999"));
        assertEquals(3, vb.textToInt(ba, "3.7"));
        assertEquals(1234, vb.textToInt(ba, "1,234"));
    }

    @Test
    public void leftBytesCutsWholeCharactersByTheirBytes() throws Exception {
        modprint._gblstr프린터_언어인코딩_prg = "";
        // With no encoding set, each Hangul character counts three bytes, as in UTF-8, so 7 bytes
        // hold only two of them.
        assertEquals("가나", vb.leftBytes(ba, "가나다", 7));
        assertEquals("가나다", vb.leftBytes(ba, "가나다", 20));
        assertEquals("ab", vb.leftBytes(ba, "abc", 2));
        modprint._gblstr프린터_언어인코딩_prg = "euc-kr";
        // Under euc-kr, 가 takes two bytes, so the A no longer fits.
        assertEquals("가", vb.leftBytes(ba, "가A", 2));
        modprint._gblstr프린터_언어인코딩_prg = "latin1";
        // Under latin1, é is one byte, so two bytes hold é and a.
        assertEquals("éa", vb.leftBytes(ba, "éab", 2));
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void dayNameFollowsAYearFirstDateWithSlashes() throws Exception {
        modcomm._gblreg일반_사용언어_영문 = "Japanese";
        modcomm._setlocaleformats(ba);
        // The Japanese setting together with the ja-rJP locale gives a year-first pattern with
        // slashes.
        assertEquals("y/MM/dd", vb._subgetdefault_dateformat(ba));
        // 2024-03-01 is a Friday.
        assertEquals("03/01 " + moddb.fridayName, vb.formatDateWithSpacing(ba, "2024-03-01", true));
        // Without spacing, the day name follows the date directly.
        assertEquals("03/01" + moddb.fridayName, vb.formatDateWithSpacing(ba, "2024-03-01", false));
    }
}
