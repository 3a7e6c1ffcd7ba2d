/*
 * Plain JUnit checks of static helpers: ID numbers by province, birth date and check character,
 * mobile and mail shape, lenient number conversion, the distance between two coordinates, and
 * splitting of durations and date differences.
 */
package com.ralnolor.juyang.util;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Input checks, conversions, distances and countdowns that the forms and lists rest on. */
public class CheckRulesTest {

    @Test
    public void idCardsNeedProvinceBirthDateAndCheckCharacter() {
        // A lowercase x is accepted as the final check character.
        assertTrue(IdCardUtil.isValidatedAllIdcard("11010519491231002x"));
        assertTrue(IdCardUtil.isValidatedAllIdcard("440308199901011234"));
        // The same digits with a different final character fail, as do an unknown province prefix,
        // month 13 and a ten-character input.
        assertFalse(IdCardUtil.isValidatedAllIdcard("110105194912310021"));
        assertFalse(IdCardUtil.isValidatedAllIdcard("990105194912310021"));
        assertFalse(IdCardUtil.isValidatedAllIdcard("11010519491331002X"));
        assertFalse(IdCardUtil.isValidatedAllIdcard("1101051949"));
    }

    @Test
    public void mobilesAndMailsAreCheckedByShape() {
        assertTrue(LwlInputUtils.isPhoneNumber("13800000001"));
        // A second digit of 2 is rejected, and ten digits are too short.
        assertFalse(LwlInputUtils.isPhoneNumber("12800000001"));
        assertFalse(LwlInputUtils.isPhoneNumber("1380000000"));
        assertTrue(StringTextUtils.isEmail("a.b@shop.example.cn"));
        assertFalse(StringTextUtils.isEmail("a.b@shop"));
    }

    @Test
    public void serverNumbersConvertLeniently() {
        assertEquals(3, ConvertUtil.toInt("3"));
        // Fractions are cut off toward zero, so 2.9 gives 2. Null and unparsable text give 0, and
        // spaces around a number are ignored.
        assertEquals(2, ConvertUtil.toInt(2.9));
        assertEquals(0, ConvertUtil.toInt(null));
        assertEquals(12.5, ConvertUtil.toDouble(" 12.5 "), 0);
        assertEquals(0, ConvertUtil.toDouble("abc"), 0);
    }

    @Test
    public void distancesAndCountdowns() {
        // One degree of latitude is about 111 km.
        assertEquals(111319, LocationUtils.GetDistance(116.4, 39.9, 116.4, 40.9), 100);
        assertEquals(0, LocationUtils.GetDistance(116.4, 39.9, 116.4, 39.9), 0);
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds, returned as two-digit strings.
        assertArrayEquals(new String[]{"01", "02", "05"}, DateUtils.convertTimeStrArys(3725));
        // The difference comes back as days, hours, minutes and seconds, here 1, 2, 3 and 4. An
        // end before the start gives all zeros rather than negative values.
        assertArrayEquals(new long[]{1, 2, 3, 4},
                DateUtils.dateDiff("2024-05-01 10:00:00", "2024-05-02 12:03:04", "yyyy-MM-dd HH:mm:ss"));
        assertArrayEquals(new long[]{0, 0, 0, 0},
                DateUtils.dateDiff("2024-05-02 10:00:00", "2024-05-01 10:00:00", "yyyy-MM-dd HH:mm:ss"));
    }
}
