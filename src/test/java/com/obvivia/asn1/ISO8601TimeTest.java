package com.obvivia.asn1;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The order of ISO 8601 times, as the time range constraints compare them.
 */
public class ISO8601TimeTest {

    @Test
    public void fractionsOfASecondWithDifferentDigitCountsSortByTheirValue() throws Exception {
        ISO8601Time half = new ISO8601Time("12:00:00.5");
        ISO8601Time lessThanHalf = new ISO8601Time("12:00:00.45");

        assertTrue(half.abstractCompareTo(lessThanHalf) > 0);
    }
}
