/*
 * Pins down ConvertHelper base conversion between any pair of bases 2, 8, 10 and 16, and the exact
 * messages for a rejected source or target base. It also checks type conversion, which returns the
 * same object when it already has the target type and null for null input.
 */
package com.zalnero.gtgh.DataCenter_util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ConvertHelperTest {

	@Test
	public void convertsBetweenBases() throws Exception {
		// Hex output is lower case, as ff shows; 1111 in base 2 is 15, which is 17 in base 8.
		assertEquals("255", ConvertHelper.ConvertBase("ff", 16, 10));
		assertEquals("11111111", ConvertHelper.ConvertBase("255", 10, 2));
		assertEquals("17", ConvertHelper.ConvertBase("1111", 2, 8));
		assertEquals("ff", ConvertHelper.ConvertBase("377", 8, 16));
	}

	@Test
	public void rejectsOtherBases() {
		try {
			ConvertHelper.ConvertBase("1", 3, 10);
			fail();
		} catch (Exception e) {
			assertEquals("参数from只能是2,8,10,16四个值。", e.getMessage());
		}
		// Here from is valid and only to=0 is wrong, so the message must name the target base.
		try {
			ConvertHelper.ConvertBase("1", 10, 0);
			fail();
		} catch (Exception e) {
			assertEquals("参数to只能是2,8,10,16四个值。", e.getMessage());
		}
	}

	@Test
	public void convertsToTheTargetType() {
		assertEquals(Integer.valueOf(12), ConvertHelper.ConvertTo("12", Integer.class));
		assertEquals("12", ConvertHelper.ConvertTo(12, String.class));
		String same = "x";
		assertSame(same, ConvertHelper.ConvertTo(same, String.class));
		assertNull(ConvertHelper.ConvertTo(null, Integer.class));
	}
}
