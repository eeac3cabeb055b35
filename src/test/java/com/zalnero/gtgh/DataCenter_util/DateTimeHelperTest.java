/*
 * Checks that a Date survives a round trip through whole Unix seconds and back via GetTime, and
 * through ToTimestamp and ConvertTimestamp.
 */
package com.zalnero.gtgh.DataCenter_util;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class DateTimeHelperTest {

	@Test
	public void unixSecondsRoundTrip() throws Exception {
		Date d = new Date(1700000000000L);
		assertEquals(1700000000, DateTimeHelper.ConvertDateTimeInt(d));
		assertEquals(d, DateTimeHelper.GetTime(String.valueOf(DateTimeHelper.ConvertDateTimeInt(d))));
		// The 123 ms part would be lost in whole seconds, so this round trip proves the timestamp
		// path keeps milliseconds.
		Date ms = new Date(1700000000123L);
		assertEquals(ms, DateTimeHelper.ConvertTimestamp(DateTimeHelper.ToTimestamp(ms)));
	}
}
