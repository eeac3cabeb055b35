/*
 * Checks Rmb.CmycurD writing amounts in Chinese capital numerals, including zero placement across
 * unit groups, rounding to fen, negative input, and the error strings for overflow and
 * non-numbers.
 */
package com.zalnero.gtgh.DataCenter_util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class RmbTest {

	@Test
	public void writesAmountsInCapitals() {
		assertEquals("壹亿零壹万零壹元整", Rmb.CmycurD("100010001"));
		assertEquals("壹亿零壹拾万元整", Rmb.CmycurD("100100000"));
		assertEquals("壹佰亿元整", Rmb.CmycurD("10000000000"));
		assertEquals("壹佰贰拾万元零伍角整", Rmb.CmycurD("1200000.50"));
		// The negative amount is written with no sign, and 12.345 rounds to 12.35.
		assertEquals("壹仟零伍元零柒分", Rmb.CmycurD(new BigDecimal("-1005.07")));
		assertEquals("壹拾贰元叁角伍分", Rmb.CmycurD("12.345"));
		assertEquals("零元整", Rmb.CmycurD("0"));
	}

	@Test
	public void rejectsOverflowAndNonNumbers() {
		assertEquals("溢出", Rmb.CmycurD("12345678901234"));
		assertEquals("非数字形式！", Rmb.CmycurD("12元"));
		assertEquals("非数字形式！", Rmb.CmycurD((String) null));
	}
}
