/*
 * Checks TimeParser rounding of seconds up to whole minutes, month lengths including leap-year
 * February, and the Chinese relative-time text for the gap between two dates.
 */
package com.zalnero.gtgh.DataCenter_util;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class TimeParserTest {

	@Test
	public void roundsSecondsUpToMinutes() {
		assertEquals(2, TimeParser.SecondToMinute(120));
		// 61 seconds rounds up to 2 minutes, not down to 1.
		assertEquals(2, TimeParser.SecondToMinute(61));
	}

	@Test
	public void countsDaysInMonth() {
		assertEquals(29, TimeParser.GetMonthLastDate(2024, 2));
		assertEquals(28, TimeParser.GetMonthLastDate(2023, 2));
		assertEquals(30, TimeParser.GetMonthLastDate(2023, 4));
	}

	@Test
	public void describesTimeDifferences() {
		Date t = new Date(1700000000000L);
		// Only the largest whole unit is reported and the extra 5 seconds is ignored; a second
		// date earlier than the first gives an error text instead.
		assertEquals("3天前", TimeParser.DateDiff(t, new Date(t.getTime() + 3 * 86400000L + 5000)));
		assertEquals("5小时前", TimeParser.DateDiff(t, new Date(t.getTime() + 5 * 3600000L + 5000)));
		assertEquals("7分钟前", TimeParser.DateDiff(t, new Date(t.getTime() + 7 * 60000L + 5000)));
		assertEquals("第二个时间小于第一个时间", TimeParser.DateDiff(t, new Date(t.getTime() - 1)));
	}
}
