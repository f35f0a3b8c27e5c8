/*
 * Plain JUnit tests, with no Robolectric runner, of TimeUtil's conversions between date patterns
 * and of its relative last-online wording.
 */
package com.altalia.craftsmen.public_store;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** The date conversions of TimeUtil that the screens show. */
public class TimeUtilTest {

    private static final String FULL = TimeUtil.TIME_YYYY_MM_DD_HH_MM_SS;

    /**
     * Formats the moment millis before now, so relative-time inputs follow the real clock.
     */
    private static String ago(long millis) {
        return new SimpleDateFormat(FULL).format(new Date(System.currentTimeMillis() - millis));
    }

    @Test
    public void datesAreConvertedBetweenPatterns() {
        assertEquals("03-05 08:09", TimeUtil.formatDate("2024-03-05 08:09:10", FULL, TimeUtil.TIME_MM_DD_HH_MM));
        assertEquals("", TimeUtil.formatDate("", FULL, TimeUtil.TIME_MM_DD));
        // An empty or unparseable input gives the empty string rather than an exception.
        assertEquals("", TimeUtil.formatDate("5th of March", FULL, TimeUtil.TIME_MM_DD));
        // the server's ISO and slashed dates, cut to the pattern
        assertEquals("2024-03-05", TimeUtil.formatDate("2024-03-05T08:09:10", TimeUtil.TIME_YYYY_MM_DD));
        assertEquals("2024-03-05", TimeUtil.formatDate("2024/03/05", TimeUtil.TIME_YYYY_MM_DD));
        // Parsing to millis and formatting back to TIME_YYYY_MM_DD3 gives the dotted form of the
        // same day.
        long millis = TimeUtil.strToMillis("2024-03-05 08:09:10", FULL);
        assertEquals("2024.03.05", TimeUtil.formatDate(millis, TimeUtil.TIME_YYYY_MM_DD3));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), TimeUtil.getCurrentDayStr(TimeUtil.TIME_YYYY_MM_DD));
    }

    @Test
    public void lastVisitsAreShownInMinutesOrHoursOfTheSameDay() {
        long minute = 60 * 1000;
        assertEquals("刚刚在线", TimeUtil.getTimeFormatText2(ago(10 * 1000), FULL));
        // ago drops milliseconds when it formats, which can move the stamp up to 999 ms later and
        // shrink the gap; the extra 1000 ms keeps 5 minutes and 3 hours from falling short.
        assertEquals("5分钟前在线", TimeUtil.getTimeFormatText2(ago(5 * minute + 1000), FULL));
        assertEquals("3小时前在线", TimeUtil.getTimeFormatText2(ago(3 * 60 * minute + 1000), FULL));
        // A visit two days old gives the empty string, as does an empty input.
        assertEquals("", TimeUtil.getTimeFormatText2(ago(2 * 24 * 60 * minute), FULL));
        assertEquals("", TimeUtil.getTimeFormatText2("", FULL));
    }
}
