/*
 * Pins down the exact HQL text, including spacing, and the parameter order that HqlHelper builds
 * for list and count queries, with and without an entity alias.
 */
package com.zalnero.gtgh.DataCenter_util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class HqlHelperTest {

	@Test
	public void buildsQueriesWithoutAlias() {
		HqlHelper hql = new HqlHelper(String.class).addSelectProperty("name").addSelectProperty("age")
				.addWhereCondition("age>?", 18).addInCondition("id", 1, 2, 3).addOrderProperty("name", true)
				.addOrderProperty("age", false);
		// Select properties give SELECT DISTINCT, the entity is its full class name, conditions
		// join with AND, and IN gets one ? per value. Ordering maps true to ASC and false to DESC,
		// and the count query drops it.
		assertEquals("SELECT DISTINCT name, age FROM java.lang.String WHERE age>? AND id IN (?,?,?) "
				+ " ORDER BY name ASC, age DESC", hql.getQueryListHql());
		assertEquals("SELECT COUNT(*)  FROM java.lang.String WHERE age>? AND id IN (?,?,?) ",
				hql.getQueryCountHql());
		assertEquals(Arrays.<Object>asList(18, 1, 2, 3), hql.getParamList());
		// With one select property and no conditions, the count uses COUNT(DISTINCT name) and adds
		// no WHERE.
		assertEquals("SELECT COUNT(DISTINCT name)  FROM java.lang.String",
				new HqlHelper(String.class).addSelectProperty("name").getQueryCountHql());
	}

	@Test
	public void buildsQueriesWithAlias() {
		HqlHelper hql = new HqlHelper(String.class, "s").addInCondition("s.id").addInCondition("s.id", 7)
				.addWhereCondition("s.name LIKE ?", "a%").addWhereCondition("s.ok=1");
		// With no select properties the list query starts at FROM. The two addInCondition calls on
		// s.id, the first with no values, yield one IN (?) and only the parameter 7, and a
		// condition without parameters adds only text.
		assertEquals(" FROM java.lang.String s WHERE s.id IN (?)  AND s.name LIKE ? AND s.ok=1", hql.getQueryListHql());
		assertEquals("SELECT COUNT(*)  FROM java.lang.String s WHERE s.id IN (?)  AND s.name LIKE ? AND s.ok=1",
				hql.getQueryCountHql());
		assertEquals(Arrays.<Object>asList(7, "a%"), hql.getParamList());
	}
}
