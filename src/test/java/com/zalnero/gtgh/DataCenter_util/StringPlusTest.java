/*
 * Checks StringPlus helpers for splitting and joining, removing a trailing separator, converting
 * between half-width and full-width characters, and removing or re-inserting separators by a
 * pattern.
 */
package com.zalnero.gtgh.DataCenter_util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class StringPlusTest {

	@Test
	public void splitsAndJoins() {
		// The separator is a regular expression, as \\| shows; empty pieces are kept, and the flag
		// lowercases each piece.
		assertEquals(Arrays.asList("ab", "", "c"), StringPlus.GetStrArray("Ab,,C", ",", true));
		assertEquals(Arrays.asList("Ab", "C"), StringPlus.GetStrArray("Ab|C", "\\|", false));
		assertArrayEquals(new String[] { "a", "b" }, StringPlus.GetStrArray("a,b"));
		assertEquals("a;b;c", StringPlus.GetArrayStr(Arrays.asList("a", "b", "c"), ";"));
		assertEquals("", StringPlus.GetArrayStr(Arrays.<String>asList(), ";"));
		// GetSubStringList drops the empty pieces that GetStrArray keeps.
		assertEquals(Arrays.asList("27", "12", "x"), StringPlus.GetSubStringList(",27,,12,x", ","));
	}

	@Test
	public void trimsTheLastSeparator() {
		assertEquals("a,b", StringPlus.DelLastComma("a,b,"));
		// DelLastChar cuts from the last separator onward, so a;b;c becomes a;b.
		assertEquals("a;b", StringPlus.DelLastChar("a;b;c", ";"));
	}

	@Test
	public void convertsBetweenHalfAndFullWidth() {
		// The ASCII space maps to the full-width ideographic space, and characters with no
		// counterpart, such as 中, pass through unchanged.
		assertEquals("ａＢ１　！", StringPlus.ToSBC("aB1 !"));
		assertEquals("aB1 !中", StringPlus.ToDBC("ａＢ１　！中"));
	}

	@Test
	public void cleansAndRestylesStrings() {
		assertEquals("2712ab", StringPlus.GetCleanStyle("27,12,ab", ","));
		assertEquals("", StringPlus.GetCleanStyle(null, ","));
		// The pattern is split on the separator and the input is cut into pieces of those lengths:
		// 2,2,4,4 turns 2712decxajsf into 27,12,decx,ajsf. When the lengths differ, as 4
		// characters against 2+2+2, the result is empty.
		assertEquals("27,12,decx,ajsf", StringPlus.GetNewStyle("2712decxajsf", "xx,xx,xxxx,xxxx", ",", null));
		assertEquals("", StringPlus.GetNewStyle("2712", "xx,xx,xx", ",", null));
		assertEquals("abcd", StringPlus.GetNewStyle("abcd", "xxxx", ",", null));
		assertEquals("", StringPlus.GetNewStyle(null, "xx,xx", ",", null));
	}
}
